package ge.myvideo.hlsstremreader.activities;

import ge.myvideo.tv.library.service.ItemPageCallback;

import java.util.List;

/**
 * Appends each loaded page of videos after the current items, keeps the next page URL for
 * onMoreAsked and clears the loading views.
 */
class VideoListCallback implements ItemPageCallback {
    final VideoBrowserOverlayActivity activity;

    VideoListCallback(VideoBrowserOverlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemsLoaded(List<Object> items, String nextPage) {
        activity.addItems(activity.getItemCount(), items);
        activity.nextUrl = nextPage;
        activity.resetLoadingState();
    }
}
