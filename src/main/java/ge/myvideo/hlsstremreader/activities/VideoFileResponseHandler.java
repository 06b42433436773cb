package ge.myvideo.hlsstremreader.activities;

import ge.myvideo.hlsstremreader.alphaPlayer.playback.MediaConfig;
import ge.myvideo.hlsstremreader.alphaPlayer.playback.StreamType;
import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.util.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The video's fileUrl answers JSON; its "file" value is played as MP4. If the key is missing,
 * the JSONException is only printed and nothing plays.
 */
class VideoFileResponseHandler implements ResultCallback<JSONObject> {
    final VideoPlayerOverlayActivity activity;

    VideoFileResponseHandler(VideoPlayerOverlayActivity target) {
        activity = target;
    }

    @Override
    public void onResult(JSONObject response) {
        AppUtils.logInfo("VideoPlayerOverlayActivity", "video file response = " + response);
        try {
            activity.playVideo(new VideoSource("", new MediaConfig(response.getString("file"), StreamType.MP4), null));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
