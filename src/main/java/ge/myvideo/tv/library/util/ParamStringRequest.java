/*
 * String request whose headers come from ApiHeaders and whose POST form body carries the device
 * MAC address.
 */
package ge.myvideo.tv.library.util;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import ge.myvideo.tv.library.core.ApiHeaders;

import java.util.HashMap;
import java.util.Map;

final class ParamStringRequest extends StringRequest {

    ParamStringRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() {

        return ApiHeaders.getHeaders();
    }

    @Override
    protected Map<String, String> getParams() {
        // Volley form-encodes this map into the body. MacAddress is queried again each time, and
        // the value is empty when no address is found.
        Map<String, String> params = new HashMap<String, String>();
        params.put("mac", MacAddress.getMacAddress());
        return params;
    }
}
