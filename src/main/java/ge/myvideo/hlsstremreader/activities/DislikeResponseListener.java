/*
 * Applies the server reply to a dislike request on the movie details screen. It flips the movie's
 * local dislike flag, sends the matching analytics event, keeps like and dislike exclusive, and
 * redraws the rating from the reply's counts.
 */
package ge.myvideo.hlsstremreader.activities;

import az.myvideo.mobile.R;

import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.util.ResultCallback;
import ge.myvideo.tv.library.helpers.AnalyticsEventSender;
import ge.myvideo.tv.library.helpers.EventAction;
import ge.myvideo.tv.library.helpers.EventCategory;

import org.json.JSONObject;

class DislikeResponseListener implements ResultCallback<JSONObject> {
    final MovieDetailsActivity activity;

    DislikeResponseListener(MovieDetailsActivity target) {
        activity = target;
    }


    @Override
    public void onResult(JSONObject resultJO) {
        AppUtils
                .logInfo("MovieDetailsActivity",
                        " sendDislikeRequest -> " + resultJO.toString());
        // The flag is toggled rather than read from the reply, so each reply must answer exactly
        // one request: true becomes false and sends UNDISLIKE.
        activity.currentMovie.userHasDisliked = !activity.currentMovie.userHasDisliked;
        EventAction action = activity.currentMovie.userHasDisliked ? EventAction.DISLIKE : EventAction.UNDISLIKE;
        AnalyticsEventSender.sendEvent(EventCategory.MOVIE, action, activity.currentMovie.getId());

        // Setting a dislike clears any like before the rating is redrawn, so both never show at
        // once.
        if (activity.currentMovie.userHasDisliked) {
            activity.currentMovie.userHasLiked = false;
        }

        // optInt gives 0 for any missing key, so a reply without counts shows zero likes and
        // dislikes.
        activity.applyRating(resultJO.optInt("likes"), resultJO.optInt("dislikes"), resultJO.optInt("action_enum"));

        if (activity.currentMovie.userHasDisliked) {
            activity.showSnackbar(activity.getString(R.string.snack_vodeo_unlike));
        }
    }
}
