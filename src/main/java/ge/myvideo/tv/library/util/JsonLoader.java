/*
 * Builds and enqueues Volley requests that fetch a JSON array, a JSON object or a string, then
 * hands the result to a ResultCallback. loadJson appends the session key, picks a request by type
 * and attaches the matching response and error listeners. On a lost connection those listeners
 * call retryRequest, which reruns loadJson after two seconds; on any other error they call
 * reportVolleyError. Every request shares the same retry policy and the headers from ApiHeaders.
 */
package ge.myvideo.tv.library.util;

import android.os.Handler;
import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;

import ge.myvideo.tv.library.bases.BaseApplication;
import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.core.TvApplication;
import ge.myvideo.tv.library.datatype.UserSession;

import java.util.HashMap;
import java.util.Map;

public class JsonLoader {
    /**
     * Log tag shared by the listener classes of this package.
     */
    final static String TAG = "VMCache";

    /**
     * Keys are the decimal strings of request keys, as loadJson looks them up.
     */
    public static Map<String, CachedResponse> cache = new HashMap<String, CachedResponse>();


    public static void loadJson(final String url, final int type, final int cacheSeconds, final ResultCallback callback) {

        String session = UserSession.getSessionKey();
        String modifiedUrl = url;

        // Both sides are the same literal, so this branch is taken: the key is appended only when
        // the session is non-empty and not "lost_session".
        if ("MOBILE".equals("MOBILE")) {
            if (!TextUtils.isEmpty(session) && !session.equals("lost_session")) {
                // Assumes the URL already has a query string, since "&" is appended directly.
                modifiedUrl += "&ses_key=" + session;
            }
        } else {
            modifiedUrl += "&ses_key=" + session;
        }

        AppUtils.logInfo(TAG, "Requesting JSON for URL: " + url);

        // Hash of the URL with the session key, so the same endpoint under another session gets a
        // different key.
        final Integer key = modifiedUrl.hashCode();
        Object data = cache.get(key.toString());

        AppUtils.logInfo(TAG, "Caching Disabled Manually");
        AppUtils.logInfo(TAG, "Requesting JSON From SERVER");

        // Type 1 is an array, 2 an object and 3 a string; any other value enqueues nothing, and
        // the callback is never called.
        switch (type) {
            case 1:
                enqueueArrayRequest(modifiedUrl, type, cacheSeconds, callback, url, key);
                break;
            case 2:
                enqueueObjectRequest(modifiedUrl, type, cacheSeconds, callback, url, key);
                break;
            case 3:
                enqueueStringRequest(modifiedUrl, type, cacheSeconds, callback, url, key);
                break;
        }
    }

    private static void enqueueStringRequest(String modifiedUrl, final int type, final int cacheSeconds, final ResultCallback callback, final String url, final Integer key) {
        // POST request whose form body comes from ParamStringRequest.getParams.
        StringRequest stringRequest = new ParamStringRequest(
                Request.Method.POST,
                modifiedUrl,
                new StringResponseListener(key, cacheSeconds, callback),
                new StringErrorListener(url, type, cacheSeconds, callback)
        );
        // Five-second timeout, up to ten Volley retries, and a backoff multiplier of 1, so the
        // timeout does not grow between attempts.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 10, 1));
        TvApplication.getRequestQueue().add(stringRequest);
    }

    private static void enqueueObjectRequest(String modifiedUrl, final int type, final int cacheSeconds, final ResultCallback callback, final String url, final Integer key) {
        // A null body makes Volley send this as GET.
        JsonObjectRequest jsonObjectRequest =
                new ParamJsonObjectRequest(
                        modifiedUrl,
                        null,
                        new JsonObjectResponseListener(key, cacheSeconds, callback),
                        new ObjectErrorListener(url, type, cacheSeconds, callback)
                );
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 10, 1));
        TvApplication.getRequestQueue().add(jsonObjectRequest);
    }

    private static void enqueueArrayRequest(String modifiedUrl, final int type, final int cacheSeconds, final ResultCallback callback, final String url, final Integer key) {

        JsonArrayRequest jsonArrayRequest =
                new ParamJsonArrayRequest(
                        modifiedUrl,
                        new ArrayResponseListener(key, cacheSeconds, callback),
                        new ArrayErrorListener(url, type, cacheSeconds, callback)
                );

        jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 10, 1));
        TvApplication.getRequestQueue().add(jsonArrayRequest);
    }

    /**
     * Takes the original URL, so loadJson re-reads the session key and appends it once, not twice.
     * cacheSeconds passes through unchanged.
     */
    static void retryRequest(String url, int type, int cacheSeconds, ResultCallback callback) {

        AppUtils.logInfo(TAG, "VolleyError: NO CONNECTION ERROR, Retrying Request" + " after 2 seconds ");
        // The Handler binds to the calling thread's Looper; Volley delivers errors on the main
        // thread by default. Each NoConnectionError schedules another attempt with no count kept,
        // so retries go on until some other outcome.
        new Handler().postDelayed(new RetryRunnable(url, type, cacheSeconds, callback), 2000);

    }

    /**
     * The app context must be a BaseApplication or the cast throws; the request's callback is not
     * invoked on this path.
     */
    static void reportVolleyError(VolleyError volleyError) {

        ((BaseApplication) TvApplication.getAppContext()).onRequestFinished(volleyError);
    }
}
