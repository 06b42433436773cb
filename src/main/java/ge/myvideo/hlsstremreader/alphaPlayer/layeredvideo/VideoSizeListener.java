/*
 * A player listener that reacts only to video size changes, passing the display aspect ratio to
 * the owning layer's surface view.
 */
package ge.myvideo.hlsstremreader.alphaPlayer.layeredvideo;

import ge.myvideo.hlsstremreader.alphaPlayer.PlayerListener;

class VideoSizeListener implements PlayerListener {
    final VideoSurfaceLayer owner;

    VideoSizeListener(VideoSurfaceLayer owner) {
        this.owner = owner;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }

    @Override
    public void onPlayerError(Exception error) {
    }

    @Override
    public void onVideoSizeChanged(int width, int height, float pixelWidthHeightRatio) {
        // Width is scaled by the pixel aspect ratio: 1440x1080 with a ratio of 1.333 gives
        // 1920/1080, about 1.78. A zero height falls back to 1.
        float aspectRatio = height == 0 ? 1 : (width * pixelWidthHeightRatio) / height;
        owner.surfaceView.setVideoWidthHeightRatio(aspectRatio);
    }
}
