/*
 * Handles the server's JSON reply to a like or dislike: the counts and action_enum go to the
 * screen first, then userState.liked picks the analytics event and whether a confirmation snackbar
 * shows.
 */
package ge.myvideo.hlsstremreader.activities;

import az.myvideo.mobile.R;

import ge.myvideo.hlsstremreader.helpers.SnackBarUtils;
import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.helpers.AnalyticsEventSender;
import ge.myvideo.tv.library.util.ResultCallback;
import ge.myvideo.tv.library.helpers.EventAction;
import ge.myvideo.tv.library.helpers.EventCategory;

import org.json.JSONObject;

/**
 * Answer to the like request: the server's counts and action_enum update the info row, which
 * also clears ratingPending.
 */
class LikeResponseHandler implements ResultCallback<JSONObject> {
    final VideoPlayerOverlayActivity activity;

    LikeResponseHandler(VideoPlayerOverlayActivity target) {
        activity = target;
    }

    @Override
    public void onResult(JSONObject resultJO) {
        AppUtils.logInfo("VideoPlayerOverlayActivity", "like response = " + resultJO);
        // optInt gives 0 for a missing key, so a reply without counts sets them to 0.
        activity.updateLikeCounts(resultJO.optInt("likes"), resultJO.optInt("dislikes"), resultJO.optInt("action_enum"));
        // This is read after updateLikeCounts, so any change that call makes to liked decides the
        // event.
        EventAction action = activity.userState.liked ? EventAction.LIKE : EventAction.UNLIKE;
        AnalyticsEventSender.sendEvent(EventCategory.VIDEO, action, activity.videoId);
        if (activity.userState.liked) {
            SnackBarUtils.showSnack(activity.rootView, activity.getString(R.string.snack_video_like));
        }
    }
}
