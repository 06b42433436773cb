// Stand-in for ExoPlayer r1's ExoPlayer (not served here): the player interface the app's PlaybackEngine drives; the player keeps state, position and listeners and renders nothing.
package com.google.android.exoplayer;

/**
 * A player that prepares its renderers' sample sources and then keeps a playback clock. States
 * follow the r1 numbering: 1 idle, 2 preparing, 3 buffering, 4 ready, 5 ended.
 */
public interface ExoPlayer {

    int STATE_IDLE = 1;
    int STATE_PREPARING = 2;
    int STATE_BUFFERING = 3;
    int STATE_READY = 4;
    int STATE_ENDED = 5;

    /** Returned for a duration (or position) that is not known, e.g. for a live stream. */
    long UNKNOWN_TIME = -1;

    /** Creates players. Events are delivered on the looper of the thread that creates the player. */
    final class Factory {
        private Factory() {
        }

        public static ExoPlayer newInstance() {
            return new ExoPlayerImpl();
        }
    }

    /** Receives state changes and errors. */
    interface Listener {
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onPlayerError(ExoPlaybackException error);
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);

    /** Prepares the sources of the given renderers (null slots are skipped). */
    void prepare(TrackRenderer... renderers);

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    void seekTo(long positionMs);

    /** Stops playback and drops the prepared sources; the player can be prepared again. */
    void stop();

    void release();

    int getPlaybackState();

    long getDuration();

    long getCurrentPosition();

    int getBufferedPercentage();

    /** Hands a message to a renderer, e.g. a surface or a volume. */
    void sendMessage(TrackRenderer target, int messageType, Object message);
}
