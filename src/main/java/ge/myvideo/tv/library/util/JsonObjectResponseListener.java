/*
 * Passes the parsed JSONObject of a successful object request straight to the caller's callback;
 * because the callback is raw, one typed for another class fails with ClassCastException.
 */
package ge.myvideo.tv.library.util;

import com.android.volley.Response;

import org.json.JSONObject;

final class JsonObjectResponseListener implements Response.Listener<JSONObject> {
    final Integer requestKey;
    final int cacheSeconds;
    final ResultCallback callback;

    JsonObjectResponseListener(Integer requestKey, int cacheSeconds, ResultCallback callback) {
        this.requestKey = requestKey;
        this.cacheSeconds = cacheSeconds;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        callback.onResult(response);
    }
}
