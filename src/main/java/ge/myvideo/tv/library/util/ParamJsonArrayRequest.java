/*
 * GET request for a JSON array that sends the headers from ApiHeaders.getHeaders in place of
 * Volley's default empty set.
 */
package ge.myvideo.tv.library.util;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import ge.myvideo.tv.library.core.ApiHeaders;

import java.util.Map;

import org.json.JSONArray;

final class ParamJsonArrayRequest extends JsonArrayRequest {
    ParamJsonArrayRequest(String url, Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() {
        return ApiHeaders.getHeaders();
    }
}
