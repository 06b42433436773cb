/*
 * Blocking loaders for home-screen data: each method queues a Volley GET on the shared application
 * request queue, waits on a RequestFuture for the JSON object, and converts it to model objects.
 * Because future.get() blocks until a response or an error arrives, these methods must not be
 * called on the thread Volley delivers responses on, or get() would wait forever. A failed or
 * interrupted request is printed and an empty list is returned instead of an exception.
 */
package ge.myvideo.tv.library.service;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.RequestFuture;

import ge.myvideo.tv.library.core.TvApplication;
import ge.myvideo.tv.library.datatype.Channel;
import ge.myvideo.tv.library.models.VideoItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeListServices {


    public static List<VideoItem> getVideos(){

        List<VideoItem> videos=new ArrayList<>();
        RequestQueue queue = TvApplication.getRequestQueue();
        // The future is both the success and the error listener, so get() either returns the
        // parsed object or throws ExecutionException wrapping the Volley error.
        RequestFuture<JSONObject> future = RequestFuture.newFuture();
        queue.add(new JsonObjectRequest(Request.Method.GET,
                TvApplication.getUrl(47),
                (JSONObject) null, future, future));

        try {
            JSONObject res=future.get();
            JSONArray array=res.optJSONArray("videos");
            for (int i=0;i<array.length();i++){
                JSONObject object=array.optJSONObject(i);
                // Each entry becomes a VideoItem from six string fields; optString turns a missing
                // field into an empty string.
                VideoItem item=new VideoItem(object.optString("video_title"),object.optString("video_thumb_big"),
                        object.optString("user_avatar"),object.optString("video_id"),
                        object.optString("user_id"),
                        object.optString("user_name"));
                videos.add(item);
            }
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }
        return videos;
    }

    /**
     * Loads the channel list the same blocking way and keeps only channels whose status is 1.
     */
    public static List<Channel> getChannels(){

        RequestQueue queue = TvApplication.getRequestQueue();
        RequestFuture<JSONObject> future = RequestFuture.newFuture();
        queue.add(new JsonObjectRequest(Request.Method.GET,
                TvApplication.getUrl(1),
                (JSONObject) null, future, future));

        List<Channel> channelList = new ArrayList<>();

        try {
            JSONObject category_object = future.get();
            // A response without "chans" gives an empty list.
            if(category_object.has("chans")) {
                JSONArray objects = category_object.optJSONArray("chans");
                for (int i=0;i<objects.length();i++){
                    Channel channel=Channel.fromJson(objects.optJSONObject(i));
                    // Channels with any other status, such as 0 or 2, are dropped; kept channels
                    // stay in response order.
                    if (channel.status == 1) {
                        channelList.add(channel);
                    }
                }
            }
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }
        return channelList;
    }

}
