/*
 * Starts the app version check by loading its endpoint through JsonLoader and letting
 * MobileVersionListener compare the reply against the given version code.
 */
package ge.myvideo.tv.library.service;

import ge.myvideo.tv.library.core.TvApplication;
import ge.myvideo.tv.library.util.JsonLoader;

public class MobileVersionService {

    public static void checkMobileVersion(int currentVersionCode, MobileVersionCallback callback) {
        JsonLoader.loadJson(
                TvApplication.getUrl(46),
                2,
                60, // 1 minute
                new MobileVersionListener(currentVersionCode, callback));
    }
}
