package ge.myvideo.tv.library.service;

import ge.myvideo.tv.library.models.VideoItem;
import ge.myvideo.tv.library.util.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the "videos" array (each entry wrapped in "video" or flat) and the "next_page" URL. A
 * missing array gives an empty page, a missing next_page "empty", which ends the paging.
 */
final class VideoPageListener implements ResultCallback<JSONObject> {

    final VideoPageCallback callback;

    VideoPageListener(VideoPageCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(JSONObject json) {
        List<VideoItem> videos = new ArrayList<>();
        JSONArray array = json.optJSONArray("videos");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                videos.add(VideoItem.parseVideoDetail(array.optJSONObject(i)));
            }
        }
        callback.onVideosLoaded(videos, json.optString("next_page", "empty"));
    }
}
