/*
 * JSON-object request that replaces Volley's default empty headers with ApiHeaders.getHeaders;
 * JsonLoader passes a null body, so it is sent as GET.
 */
package ge.myvideo.tv.library.util;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import ge.myvideo.tv.library.core.ApiHeaders;

import java.util.Map;

import org.json.JSONObject;

final class ParamJsonObjectRequest extends JsonObjectRequest {

    ParamJsonObjectRequest(String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(url, jsonRequest, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() {
        return ApiHeaders.getHeaders();
    }
}
