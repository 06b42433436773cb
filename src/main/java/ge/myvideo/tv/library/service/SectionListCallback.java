package ge.myvideo.tv.library.service;

import ge.myvideo.tv.library.models.sections.ItemList;

import java.util.List;

/**
 * Receives the sections of the video dashboard in response order; unknown templates are left out.
 */
public interface SectionListCallback {
    void onSectionsLoaded(List<ItemList> sections);
}
