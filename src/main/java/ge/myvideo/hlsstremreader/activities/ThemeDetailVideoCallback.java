/*
 * When the video item arrives, fetches the JSON at its fileUrl; ThemeDetailVideoUrlCallback then
 * reads the playable file from that reply.
 */
package ge.myvideo.hlsstremreader.activities;

import ge.myvideo.tv.library.models.VideoItem;
import ge.myvideo.tv.library.util.JsonLoader;
import ge.myvideo.tv.library.service.VideoCallback;

class ThemeDetailVideoCallback implements VideoCallback {
  final ThemeDetailActivity activity;

  ThemeDetailVideoCallback(ThemeDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRecieveVideo(VideoItem video) {
    JsonLoader.loadJson(video.fileUrl, 2, 3600, new ThemeDetailVideoUrlCallback(this));
  }
}
