/*
 * Receives a list of ItemContest models from one load.
 */
package ge.myvideo.tv.library.service;

import ge.myvideo.tv.library.models.ItemContest;

import java.util.List;

public interface ModelListCallback {
    void onItemsLoaded(List<ItemContest> itemList);
}
