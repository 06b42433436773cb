package ge.myvideo.tv.library.service;

import ge.myvideo.tv.library.models.VideoItem;
import ge.myvideo.tv.library.util.ResultCallback;

import org.json.JSONObject;

/**
 * Parses the detail response, wrapped in "video" or flat, into one VideoItem.
 */
final class VideoDetailListener implements ResultCallback<JSONObject> {

    final VideoCallback callback;

    VideoDetailListener(VideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(JSONObject json) {
        callback.onRecieveVideo(VideoItem.parseVideoDetail(json));
    }
}
