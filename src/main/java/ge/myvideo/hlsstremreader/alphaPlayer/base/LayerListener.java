package ge.myvideo.hlsstremreader.alphaPlayer.base;

import ge.myvideo.hlsstremreader.alphaPlayer.layeredvideo.LayerVisibilityListener;

/**
 * A layer listener that, besides the switches between the big and the small layout, hears when
 * the controls overlay hides and, once a second while it shows, the playback progress.
 */
public interface LayerListener extends LayerVisibilityListener {

    void onOverlayHidden();

    /**
     * Position and duration in milliseconds; percentage is the position's share of the duration
     * (0 while the duration is unknown).
     */
    void onProgress(int progress, int duration, float percentage);
}
