/*
 * Receives featured contests from the content API, logs each name, and inserts them at the top of
 * the contests list.
 */
package ge.myvideo.hlsstremreader.fragments;

import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.models.ItemContest;
import ge.myvideo.tv.library.service.ModelListCallback;

import java.util.List;

class ContestsCallback implements ModelListCallback {
    final ContestsFragment fragment;

    ContestsCallback(ContestsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemsLoaded(List<ItemContest> itemContests) {
        for (ItemContest itemContest : itemContests) {
            AppUtils.logValue("contest_name = " + (itemContest.name));
        }
        // Position 0 puts the new contests before anything already in the list.
        fragment.addItems(0, itemContests);
    }
}
