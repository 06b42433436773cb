/*
 * Applies the reply to a favourite toggle on the movie details screen. Only a reply whose status
 * is ok flips the favourite flag, refreshes the favourite button from action_enum, shows a
 * snackbar and sends an analytics event.
 */
package ge.myvideo.hlsstremreader.activities;

import az.myvideo.mobile.R;

import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.util.ResultCallback;
import ge.myvideo.tv.library.helpers.AnalyticsEventSender;
import ge.myvideo.tv.library.helpers.EventAction;
import ge.myvideo.tv.library.helpers.EventCategory;

import org.json.JSONObject;

class FavouriteResponseListener implements ResultCallback<JSONObject> {
    final MovieDetailsActivity activity;

    FavouriteResponseListener(MovieDetailsActivity target) {
        activity = target;
    }


    @Override
    public void onResult(JSONObject resultJO) {
        AppUtils
                .logInfo("MovieDetailsActivity",
                        "sendFavouriteActionRequest resultJO = " + resultJO);

        // Any reply whose status is not ok leaves the movie, the button and analytics untouched
        // and shows nothing.
        if (resultJO.optString("status").equals("ok")) {
            activity.currentMovie.setFavorite(!activity.currentMovie.isFavorite());

            activity.resetFavourite(resultJO.optInt("action_enum"));
            EventAction action;
            // Message and event follow the flipped value: a movie that was not a favourite becomes
            // one, shows the favourite snackbar and sends FAVOURITE.
            if (activity.currentMovie.isFavorite()) {
                action = EventAction.FAVOURITE;
                activity.showSnackbar(activity.getString(R.string.snack_movie_favorite));
            } else {
                activity.showSnackbar(activity.getString(R.string.snack_movie_unfavorite));
                action = EventAction.UNFAVOURITE;
            }
            AnalyticsEventSender.sendEvent(EventCategory.MOVIE, action, activity.currentMovie.getId());

        }
    }
}
