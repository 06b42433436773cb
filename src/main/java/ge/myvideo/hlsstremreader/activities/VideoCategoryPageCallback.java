package ge.myvideo.hlsstremreader.activities;

import ge.myvideo.tv.library.models.VideoItem;
import ge.myvideo.tv.library.service.VideoPageCallback;

import java.util.List;

/**
 * Appends each loaded page after the current items, keeps the next page URL for onMoreAsked and
 * clears the loading views.
 */
class VideoCategoryPageCallback implements VideoPageCallback {
    final VideoCategoryBrowserOverlayActivity activity;

    VideoCategoryPageCallback(VideoCategoryBrowserOverlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideosLoaded(List<VideoItem> videos, String nextPage) {
        activity.addItems(activity.getItemCount(), videos);
        activity.nextUrl = nextPage;
        activity.resetLoadingState();
    }
}
