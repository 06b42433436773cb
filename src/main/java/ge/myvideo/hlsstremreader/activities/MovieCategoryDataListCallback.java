/*
 * Adds each list of movies it receives after the browser screen's current items, then clears the
 * loading views; no next page URL arrives, so nothing is kept for paging.
 */
package ge.myvideo.hlsstremreader.activities;

import ge.myvideo.tv.library.service.ItemsCallback;
import ge.myvideo.tv.library.datatype.Movie;

import java.util.List;

class MovieCategoryDataListCallback implements ItemsCallback {
    final MovieCategoryBrowserOverlayActivity activity;

    MovieCategoryDataListCallback(MovieCategoryBrowserOverlayActivity target) {
        activity = target;
    }

    @Override
    public void onItemsLoaded(List<Movie> items) {
        activity.addItems(activity.getItemCount(), items);
        activity.resetLoadingState();
    }
}
