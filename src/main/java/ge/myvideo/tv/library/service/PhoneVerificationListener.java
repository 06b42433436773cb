/*
 * Splits a phone verification reply into the success or the error path of a
 * PhoneVerificationCallback, passing status and message either way.
 */
package ge.myvideo.tv.library.service;

import ge.myvideo.tv.library.service.callbacks.PhoneVerificationCallback;
import ge.myvideo.tv.library.util.ResultCallback;

import org.json.JSONObject;

/**
 * Reads status, message and action_enum; only status "ok" counts as success.
 */
final class PhoneVerificationListener implements ResultCallback<JSONObject> {

    final PhoneVerificationCallback callback;

    PhoneVerificationListener(PhoneVerificationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(JSONObject json) {
        String status = json.optString("status");
        String message = json.optString("message");
        // optString gives "" for a missing status, which takes the error path. action_enum then
        // defaults to 0 when it is absent.
        if (status.equals("ok")) {
            callback.onVerificationSuccess(status, message);
        } else {
            callback.onVerificationError(json.optInt("action_enum"), status, message);
        }
    }
}
