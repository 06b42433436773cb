package ge.myvideo.hlsstremreader.activities;

import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.util.ResultCallback;

import org.json.JSONObject;

/**
 * Answer to the subscribe request: action_enum 1 means subscribed. subscribePending is cleared
 * whatever the answer, so the button can be pressed again.
 */
class SubscribeResponseHandler implements ResultCallback<JSONObject> {
    final VideoPlayerOverlayActivity activity;

    SubscribeResponseHandler(VideoPlayerOverlayActivity target) {
        activity = target;
    }

    @Override
    public void onResult(JSONObject resultJO) {
        AppUtils.logInfo("VideoPlayerOverlayActivity", "subscribe response = " + resultJO);
        activity.userState.subscribePending = false;
        activity.setSubscribed(resultJO.optInt("action_enum"));
    }
}
