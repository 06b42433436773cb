/*
 * Handles the reply to a dislike. It pushes the counts into the activity, sends a DISLIKE or
 * UNDISLIKE event for the video, and shows a snack when the video is disliked.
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
 * Answer to the dislike request: the server's counts and action_enum update the info row, which
 * also clears ratingPending.
 */
class DislikeResponseHandler implements ResultCallback<JSONObject> {
    final VideoPlayerOverlayActivity activity;

    DislikeResponseHandler(VideoPlayerOverlayActivity target) {
        activity = target;
    }

    @Override
    public void onResult(JSONObject resultJO) {
        AppUtils.logInfo("VideoPlayerOverlayActivity", "dislike response = " + resultJO);
        // optInt gives 0 for an absent or non-numeric key. For example, a reply of {"likes":5}
        // passes dislikes 0 and action_enum 0.
        activity.updateLikeCounts(resultJO.optInt("likes"), resultJO.optInt("dislikes"), resultJO.optInt("action_enum"));
        // disliked is read only after updateLikeCounts has run, so the event and the snack use the
        // flag as it stands at that point.
        EventAction action = activity.userState.disliked ? EventAction.DISLIKE : EventAction.UNDISLIKE;
        AnalyticsEventSender.sendEvent(EventCategory.VIDEO, action, activity.videoId);
        if (activity.userState.disliked) {
            SnackBarUtils.showSnack(activity.rootView, activity.getString(R.string.snack_vodeo_unlike));
        }
    }
}
