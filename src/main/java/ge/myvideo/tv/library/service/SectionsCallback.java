/*
 * Receives the section lists from a sections load and, optionally, a web view URL.
 */
package ge.myvideo.tv.library.service;

import ge.myvideo.tv.library.models.sections.ItemList;

import java.util.List;

public interface SectionsCallback {
    void onWebViewUrl(String url);

    void onSectionsLoaded(List<ItemList> bundles);
}
