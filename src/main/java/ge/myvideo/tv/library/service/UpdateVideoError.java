/*
 * Error listener for a video update: logs the Volley error's message and passes it to onResult,
 * which gets null when the error carries no message.
 */
package ge.myvideo.tv.library.service;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import ge.myvideo.tv.library.core.AppUtils;

final class UpdateVideoError implements Response.ErrorListener
{
    final VideoUpdateListener callback;
    
    UpdateVideoError( VideoUpdateListener callback )
    {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        final String errorMsg = error.getMessage();
        
        AppUtils.logInfo("UploadService", "updateVideoData onResponse s = " + errorMsg);
        
        callback.onResult(errorMsg);
    }
}
