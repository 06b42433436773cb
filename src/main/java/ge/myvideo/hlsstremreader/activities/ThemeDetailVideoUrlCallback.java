/*
 * Second step of loading a theme video: reads the "file" string from the JSON reply and plays it
 * on the activity as an MP4 source. A reply without "file" throws JSONException, which is only
 * printed, so nothing plays.
 */
package ge.myvideo.hlsstremreader.activities;

import ge.myvideo.hlsstremreader.alphaPlayer.playback.MediaConfig;
import ge.myvideo.hlsstremreader.alphaPlayer.playback.StreamType;
import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.util.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

class ThemeDetailVideoUrlCallback implements ResultCallback<JSONObject> {
  final ThemeDetailVideoCallback videoCallback;

  ThemeDetailVideoUrlCallback(ThemeDetailVideoCallback videoCallback) {
    this.videoCallback = videoCallback;
  }

  @Override
  public void onResult(JSONObject response) {
    AppUtils.logInfo("ThemeDetailActivity", "getVideoFIleUrl onGetData() called with: response = [" + response + "]");
    try {
      AppUtils.logInfo("ThemeDetailActivity", "getVideoFIleUrl: = " + response.getString("file"));
      // The activity is reached through the enclosing video callback.
      this.videoCallback.activity.playVideo(new VideoSource("", new MediaConfig(response.getString("file"), StreamType.MP4), null));
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
