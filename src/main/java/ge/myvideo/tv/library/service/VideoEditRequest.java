/*
 * A Volley string request that posts a video's edited fields as a form body. The constructor only
 * keeps the values, and Volley reads them through getParams when it builds the body. The reply
 * text goes to the listener and a failure to the errorListener, both passed through to
 * StringRequest.
 */
package ge.myvideo.tv.library.service;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import ge.myvideo.tv.library.core.AppUtils;

/**
 * POST form body with the video's new data, under the field names the upload form uses
 * (video_title, video_desc, video_adult, cats) plus video_id and video_status.
 */
final class VideoEditRequest extends StringRequest
{
    final int videoId;
    final String title;
    final String desc;
    final String category;
    final int status;
    final int adult;

    VideoEditRequest( int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener,
                      int videoId, String title, String desc, String category, int status, int adult)
    {
        super(method,
                url,
                listener,
                errorListener);
        this.videoId = videoId;
        this.title = title;
        this.desc = desc;
        this.category = category;
        this.status = status;
        this.adult = adult;
    }

    @Override
    protected Map<String, String> getParams()
    {
        // The numeric fields are turned into strings because the form body is a String-to-String
        // map; title, desc and category go in exactly as given.
        final HashMap<String, String> params = new HashMap<>();
        params.put("video_id", String.valueOf(videoId));
        params.put("video_title", title);
        params.put("video_desc", desc);
        params.put("cats", category);
        params.put("video_status", String.valueOf(status));
        params.put("video_adult", String.valueOf(adult));

        // The whole map, title and description included, is logged under the UploadService tag
        // each time the body is built.
        AppUtils.logInfo("UploadService", "updateVideoData params = " + params);

        return params;
    }
}
