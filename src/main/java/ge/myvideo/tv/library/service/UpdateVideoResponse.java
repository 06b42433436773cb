/*
 * Success listener for a video update: logs the raw body, then passes status, action_enum and
 * message to onDetails.
 */
package ge.myvideo.tv.library.service;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

import ge.myvideo.tv.library.core.AppUtils;

final class UpdateVideoResponse implements Response.Listener<String>
{
    final VideoUpdateListener callback;
    
    UpdateVideoResponse( VideoUpdateListener callback )
    {
        this.callback = callback;
    }

    @Override
    public void onResponse(String s)
    {
        AppUtils.logInfo("UploadService", "updateVideoData onResponse s = " + s);

        // Malformed JSON goes to onResult with the parse error's message, like a transport error;
        // missing fields become "" or 0.
        try
        {
            final JSONObject jObj = new JSONObject(s);
            final String status = jObj.optString("status");
            final int actionEnum = jObj.optInt("action_enum");
            final String message = jObj.optString("message");
            
            // Reached only when the body parses as a JSON object.
            callback.onDetails(status, actionEnum, message);
        }
        catch ( JSONException e )
        {
            e.printStackTrace();
            callback.onResult(e.getMessage());
        }
    }
}
