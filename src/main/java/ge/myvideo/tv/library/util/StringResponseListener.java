/*
 * Hands the body of a successful string request to the caller's callback; a callback typed for
 * anything but String fails with ClassCastException.
 */
package ge.myvideo.tv.library.util;

import com.android.volley.Response;

final class StringResponseListener implements Response.Listener<String> {
    final Integer requestKey;
    final int cacheSeconds;
    final ResultCallback callback;

    StringResponseListener(Integer requestKey, int cacheSeconds, ResultCallback callback) {
        this.requestKey = requestKey;
        this.cacheSeconds = cacheSeconds;
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        callback.onResult(response);
    }
}
