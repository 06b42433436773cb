/*
 * Receives player events for ThemeDetailActivity: every event is logged, and the only UI change is
 * hiding the loader once playback is requested and the player is ready. Errors and video size
 * changes are only logged, so an error leaves the loader as it was.
 */
package ge.myvideo.hlsstremreader.activities;

import android.view.View;

import com.google.android.exoplayer.ExoPlayer;

import ge.myvideo.hlsstremreader.alphaPlayer.PlayerListener;
import ge.myvideo.tv.library.core.AppUtils;

class ThemeDetailPlayerListener implements PlayerListener {
  final ThemeDetailActivity activity;

  ThemeDetailPlayerListener(ThemeDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    // playbackState is one of ExoPlayer's STATE_* constants, compared against STATE_READY below.
    AppUtils.logInfo("ThemeDetailActivity", "playWhenReady = [" + playWhenReady + "], playbackState = [" + playbackState + "]");
    // The loader hides only when playback is requested and the state is STATE_READY. Any other
    // combination leaves it visible.
    if (playWhenReady && playbackState == ExoPlayer.STATE_READY) {
      this.activity.loader.setVisibility(View.GONE);
    }
  }

  @Override
  public void onError(Exception e) {
    AppUtils.logInfo("ThemeDetailActivity", "VideoPlayerOverlayActivity.onError - > e = [" + e + "]");
  }

  @Override
  public void onVideoSizeChanged(int width, int height, float pixelWidthHeightRatio) {
    AppUtils.logInfo("ThemeDetailActivity", "VideoPlayerOverlayActivity.onVideoSizeChanged -> width = [" + width + "], height = [" + height + "], pixelWidthHeightRatio = [" + pixelWidthHeightRatio + "]");
  }
}
