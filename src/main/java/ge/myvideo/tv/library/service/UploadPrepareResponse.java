/*
 * Reads the upload-preparation reply and calls exactly one of the listener's methods.
 */
package ge.myvideo.tv.library.service;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

import ge.myvideo.tv.library.core.AppUtils;

final class UploadPrepareResponse implements Response.Listener<String>
{
    final UploadPrepareListener callback;
    
    UploadPrepareResponse( UploadPrepareListener callback)
    {
        this.callback = callback;
    }

    @Override
    public void onResponse( String s )
    {
        JSONObject jsonObject;
        try
        {
            jsonObject = new JSONObject(s);
        } catch (JSONException e)
        {
            jsonObject = null;
            e.printStackTrace();
        }
        
        // A body that isn't a JSON object ends as error -99 "PREP_UNKNOWN", like a transport
        // error.
        if(jsonObject == null)
        {
            callback.onError(-99, "PREP_UNKNOWN");
        }
        else
        {
            AppUtils.logInfo("UploadService", "prepUpload jsonObject = " + jsonObject.toString());
            
            final String status = jsonObject.optString("status");
            final String message = jsonObject.optString("message");
            // The code is read from "enum" here, not from "action_enum" as in the video update
            // reply.
            final int actionEnum = jsonObject.optInt("enum");
            
            // Only status "ok" counts as success, and then video_id and upload_url are read from
            // video_data; any other status, a missing one ("") included, goes to onError with enum
            // and message.
            if(status.equals("ok"))
            {
                final JSONObject videoData = jsonObject.optJSONObject("video_data");
                final int videoId = videoData.optInt("video_id");
                final String uploadUrl = videoData.optString("upload_url");
                callback.onSuccess( status, actionEnum, videoId, uploadUrl );
            }
            else
            {
                callback.onError(actionEnum, message);
            }
        }
    }
}
