/*
 * POST request for the upload preparation whose form body carries mode as video_status; Volley
 * reads getParams when it builds the body, and mode is logged each time.
 */
package ge.myvideo.tv.library.service;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import ge.myvideo.tv.library.core.AppUtils;

final class UploadPrepareRequest extends StringRequest
{
    final String mode;
    
    UploadPrepareRequest( int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String mode)
    {
        super(method,
                url,
                listener,
                errorListener);
        this.mode = mode;
    }
    
    @Override
    protected Map<String, String> getParams()
    {
        final HashMap<String, String> params = new HashMap<>();
        params.put("video_status", mode);
        
        AppUtils.logInfo("UploadService", "mode = " + mode);
        
        return params;
    }
}
