/*
 * Applies a like reply the same way the dislike reply is applied. It toggles the local like flag,
 * sends LIKE or UNLIKE, clears any dislike when a like is set, and redraws the counts from the
 * reply.
 */
package ge.myvideo.hlsstremreader.activities;

import az.myvideo.mobile.R;

import ge.myvideo.tv.library.util.ResultCallback;
import ge.myvideo.tv.library.helpers.AnalyticsEventSender;
import ge.myvideo.tv.library.helpers.EventAction;
import ge.myvideo.tv.library.helpers.EventCategory;

import org.json.JSONObject;

class LikeResponseListener implements ResultCallback<JSONObject> {
    final MovieDetailsActivity activity;

    LikeResponseListener(MovieDetailsActivity target) {
        activity = target;
    }


    @Override
    public void onResult(JSONObject resultJO) {
        // No status is checked, so any reply toggles the flag; each reply must match exactly one
        // like request.
        activity.currentMovie.userHasLiked = !activity.currentMovie.userHasLiked;
        EventAction action = activity.currentMovie.userHasLiked ? EventAction.LIKE : EventAction.UNLIKE;
        AnalyticsEventSender.sendEvent(EventCategory.MOVIE, action, activity.currentMovie.getId());
        if (activity.currentMovie.userHasLiked) {
            activity.currentMovie.userHasDisliked = false;
        }
        activity.applyRating(resultJO.optInt("likes"), resultJO.optInt("dislikes"), resultJO.optInt("action_enum"));
        if (activity.currentMovie.userHasLiked) {
            activity.showSnackbar(activity.getString(R.string.snack_video_like));
        }
    }
}
