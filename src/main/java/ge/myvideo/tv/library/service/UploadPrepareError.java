/*
 * Maps any Volley error in the upload preparation to code -99 and "PREP_UNKNOWN", the same values
 * that an unparsable reply gives.
 */
package ge.myvideo.tv.library.service;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class UploadPrepareError implements Response.ErrorListener
{
    final UploadPrepareListener callback;
    
    UploadPrepareError( UploadPrepareListener callback)
    {
        this.callback = callback;
    }  
    
    @Override
    public void onErrorResponse( VolleyError error )
    {
        callback.onError(-99, "PREP_UNKNOWN");
    }
}
