/*
 * Keeps the surface view's aspect ratio in step with the engine's video size; state changes and
 * errors are ignored.
 */
package ge.myvideo.hlsstremreader.alphaPlayer.controls;

import ge.myvideo.hlsstremreader.alphaPlayer.PlayerListener;

class VideoSizeListener implements PlayerListener {
    final VideoSurfaceLayer surfaceLayer;

    VideoSizeListener(VideoSurfaceLayer surfaceLayer) {
        this.surfaceLayer = surfaceLayer;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }

    @Override
    public void onPlayerError(Exception error) {
    }

    @Override
    public void onVideoSizeChanged(int width, int height, float pixelWidthHeightRatio) {
        // Display width over height: 1440x1080 with pixel ratio 1.333 gives about 1.777, and a
        // zero height yields 1.0 instead of dividing by zero.
        surfaceLayer.surfaceView.setVideoWidthHeightRatio(height == 0 ? 1.0f : (width * pixelWidthHeightRatio) / height);
    }

}
