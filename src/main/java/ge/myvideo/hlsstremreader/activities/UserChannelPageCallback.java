package ge.myvideo.hlsstremreader.activities;

import ge.myvideo.tv.library.service.ItemPageCallback;

import java.util.List;

/**
 * Appends the loaded user channels after the current items and clears the loading views. The
 * screen has no paging, so the next page URL is not kept.
 */
class UserChannelPageCallback implements ItemPageCallback {
    final UserChannelyBrowserOverlayActivity activity;

    UserChannelPageCallback(UserChannelyBrowserOverlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemsLoaded(List<Object> items, String nextPage) {
        activity.addItems(activity.getItemCount(), items);
        activity.resetLoadingState();
    }
}
