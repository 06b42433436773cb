/*
 * Turns a video list reply into VideoItems for the callback, or reports an error with a null list.
 */
package ge.myvideo.tv.library.service;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ge.myvideo.tv.library.models.VideoItem;
import ge.myvideo.tv.library.util.ResultCallback;

final class VideoListResponse implements ResultCallback<JSONObject>
{
    final VideoListCallback callback;
    
    VideoListResponse(VideoListCallback callback)
    {
        this.callback = callback;
    }
    
    @Override
    public void onResult(JSONObject param)
    {
        // Any "error" key marks the whole reply as failed, whatever its value.
        if(param.has("error"))
        {
            callback.onVideoList(true, null);
        }
        else
        {
            final List<VideoItem> section = new ArrayList<>();
            // A reply without a "videos" array gives an empty list.
            final JSONArray videosArr = param.optJSONArray("videos");
            
            for(int i=0; videosArr != null && i<videosArr.length();i++)
            {
                // An entry that isn't a JSON object, or that fails to parse, is skipped after its
                // stack trace is printed; the rest are kept.
                try
                {
                    final VideoItem item = VideoItem.parseVideoDetail( videosArr.getJSONObject(i) );
                    section.add(item);
                }
                catch ( JSONException e )
                {
                    e.printStackTrace();
                }
            }
            callback.onVideoList(false, section);
        }
    }
}
