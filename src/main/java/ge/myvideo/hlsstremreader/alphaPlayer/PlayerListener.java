package ge.myvideo.hlsstremreader.alphaPlayer;

/**
 * Receives the player's state (ExoPlayer numbering: 4 ready, 5 ended), errors and video size.
 * Implementers override what they need; an error reaches onError unless onPlayerError is
 * overridden.
 */
public interface PlayerListener {

    void onPlayerStateChanged(boolean playWhenReady, int playbackState);

    default void onPlayerError(Exception e) {
        onError(e);
    }

    default void onError(Exception e) {
    }

    default void onVideoSizeChanged(int width, int height, float pixelWidthHeightRatio) {
    }
}
