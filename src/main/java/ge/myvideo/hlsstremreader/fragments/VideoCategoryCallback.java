/*
 * Appends a loaded page of videos to the category fragment, stores the page's next-page value for
 * paging, and hides the progress indicator.
 */
package ge.myvideo.hlsstremreader.fragments;

import ge.myvideo.tv.library.models.VideoItem;
import ge.myvideo.tv.library.service.VideoPageCallback;

import java.util.List;

class VideoCategoryCallback implements VideoPageCallback {
    final VideoCategoryFragment fragment;

    VideoCategoryCallback(VideoCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVideosLoaded(List<VideoItem> videoItems, String nextPage) {
        fragment.addItems(fragment.getItemCount(), videoItems);
        // onMoreAsked reads this value to decide whether to fetch again.
        fragment.nextPage = nextPage;
        fragment.hideProgress();
    }
}
