package ge.myvideo.tv.library.util;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Passes the parsed JSONObject of a type 2 request to the callback as is.
 */
final class JsonObjectResponseListener implements Response.Listener<JSONObject> {
    final Integer requestKey;
    final int retryCount;
    final ResultCallback callback;

    JsonObjectResponseListener(Integer requestKey, int retryCount, ResultCallback callback) {
        this.requestKey = requestKey;
        this.retryCount = retryCount;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        callback.onResult(response);
    }
}
