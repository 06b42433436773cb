/*
 * Handles a failed JSON-array load by choosing between a delayed retry and an app-wide error
 * report. JsonLoader creates one per request with the original URL, so a retry rebuilds the
 * request from scratch.
 */
package ge.myvideo.tv.library.util;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import ge.myvideo.tv.library.core.AppUtils;

final class ArrayErrorListener implements Response.ErrorListener {
    final String url;
    final int requestType;
    final int cacheSeconds;
    final ResultCallback callback;

    ArrayErrorListener(String url, int requestType, int cacheSeconds, ResultCallback callback) {
        this.url = url;
        this.requestType = requestType;
        this.cacheSeconds = cacheSeconds;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AppUtils.logInfo(JsonLoader.TAG, "VolleyError: Cant load JSON? " + error);

        // Only a lost connection is retried; every other error goes to reportVolleyError and the
        // caller's callback is never invoked.
        if (error instanceof NoConnectionError) {
            JsonLoader.retryRequest(url, requestType, cacheSeconds, callback);
        } else {
            JsonLoader.reportVolleyError(error);
        }
    }
}
