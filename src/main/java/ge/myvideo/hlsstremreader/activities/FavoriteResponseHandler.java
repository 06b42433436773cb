package ge.myvideo.hlsstremreader.activities;

import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.helpers.AnalyticsEventSender;
import ge.myvideo.tv.library.util.ResultCallback;
import ge.myvideo.tv.library.helpers.EventAction;
import ge.myvideo.tv.library.helpers.EventCategory;

import org.json.JSONObject;

/**
 * Answer to the favourite request. An "ok" status sets the favourite flag from action_enum; any
 * other answer only clears favouritePending, so the button can be pressed again.
 */
class FavoriteResponseHandler implements ResultCallback<JSONObject> {
    final VideoPlayerOverlayActivity activity;

    FavoriteResponseHandler(VideoPlayerOverlayActivity target) {
        activity = target;
    }

    @Override
    public void onResult(JSONObject resultJO) {
        AppUtils.logInfo("VideoPlayerOverlayActivity", "favourite response = " + resultJO);
        if (resultJO.optString("status").equals("ok")) {
            activity.setFavourite(resultJO.optInt("action_enum"));
            EventAction action = activity.userState.favourite ? EventAction.FAVOURITE : EventAction.UNFAVOURITE;
            AnalyticsEventSender.sendEvent(EventCategory.VIDEO, action, activity.videoId);
        } else {
            activity.resetFavouritePending();
        }
    }
}
