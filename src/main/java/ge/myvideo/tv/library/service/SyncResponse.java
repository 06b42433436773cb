/*
 * Splits a sync reply across the three SyncCallback methods.
 */
package ge.myvideo.tv.library.service;

import org.json.JSONObject;

import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.util.ResultCallback;

final class SyncResponse implements ResultCallback<JSONObject>
{
    final SyncCallback callback;
    
    SyncResponse(SyncCallback callback)
    {
        this.callback = callback;
    }
    
    @Override
    public void onResult(JSONObject param)
    {
        // Nothing is delivered unless "server_time" is present and a callback was given; otherwise
        // only a log line is written.
        if(param.has("server_time") && callback != null)
        {
            // Callbacks fire in order: server time, VAST URLs, then sync info. A missing VAST key,
            // or a missing vast object, is passed as "".
            callback.onServerTime(param.optString("server_time"));
            JSONObject vast = param.optJSONObject("vast");
            if (vast == null)
                vast = new JSONObject();
            callback.onVastUrls(
                        vast.optString("livetv", ""),
                        vast.optString("movies", ""),
                        vast.optString("videos", ""));
            
            // result is always true here; a missing latestVersion gives 0, and a missing "alert"
            // or "appURI" gives an empty string.
            callback.onSyncInfo(
                        true,
                        param.optInt("latestVersion"),
                        param.optString("alert"),
                        param.optString("appURI"));
        }
        else
        {
            AppUtils.logInfo("SyncService", "getSync halted");
        }
    }
}
