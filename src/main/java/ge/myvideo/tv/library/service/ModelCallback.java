/*
 * Receives a single ItemContest model once it has been loaded.
 */
package ge.myvideo.tv.library.service;

import ge.myvideo.tv.library.models.ItemContest;

public interface ModelCallback {
    void onItemLoaded(ItemContest item);
}
