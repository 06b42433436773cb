/*
 * Receives one page of category videos for a VideoBrowserFragment: it appends them after the
 * current items, stores the next page URL that onMoreAsked later reads, and hides the progress
 * indicator.
 */
package ge.myvideo.hlsstremreader.fragments;

import ge.myvideo.tv.library.models.VideoItem;
import ge.myvideo.tv.library.service.VideoPageCallback;

import java.util.List;

class CategoryLoadListener implements VideoPageCallback {

    final VideoBrowserFragment fragment;

    CategoryLoadListener(VideoBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVideosLoaded(List<VideoItem> videos, String nextPageUrl) {
        fragment.addItems(fragment.getItemCount(), videos);
        fragment.nextPageUrl = nextPageUrl;
        fragment.hideProgress();
    }
}
