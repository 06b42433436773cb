package ge.myvideo.tv.library.util;

import com.android.volley.Response;

/**
 * Hands the raw body of a type 3 POST to the callback unchanged.
 */
final class StringResponseListener implements Response.Listener<String> {
    final Integer requestKey;
    final int retryCount;
    final ResultCallback callback;

    StringResponseListener(Integer requestKey, int retryCount, ResultCallback callback) {
        this.requestKey = requestKey;
        this.retryCount = retryCount;
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        callback.onResult(response);
    }
}
