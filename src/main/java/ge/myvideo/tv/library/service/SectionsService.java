/*
 * Starts loading the home sections endpoint through JsonLoader; SectionsResponseListener parses
 * the response and reports to the given SectionsCallback.
 */
package ge.myvideo.tv.library.service;

import ge.myvideo.tv.library.core.TvApplication;
import ge.myvideo.tv.library.util.JsonLoader;

public class SectionsService {

    public static void loadSections(SectionsCallback callback) {
        JsonLoader.loadJson(
                TvApplication.getUrl(30),
                2,
                3600, // 1 hour
                new SectionsResponseListener(callback));
    }
}
