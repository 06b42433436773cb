/*
 * Delivers the parsed JSONArray of a successful array request to the caller's callback.
 */
package ge.myvideo.tv.library.util;

import com.android.volley.Response;

import org.json.JSONArray;

import ge.myvideo.tv.library.core.AppUtils;

final class ArrayResponseListener implements Response.Listener<JSONArray> {
    final Integer requestKey;
    final int cacheSeconds;
    final ResultCallback callback;

    ArrayResponseListener(Integer requestKey, int cacheSeconds, ResultCallback callback) {
        this.requestKey = requestKey;
        this.cacheSeconds = cacheSeconds;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONArray response) {
        AppUtils.logInfo(JsonLoader.TAG, "JSON OnResponse: Done");
        // The callback is raw, so an implementation typed for something other than JSONArray fails
        // with ClassCastException when it receives this value.
        callback.onResult(response);
    }
}
