/*
 * Extends ExoPlayer's PlayerControl so that each start or pause, once it has reached the player,
 * is announced to the registered PlaybackListeners in the order they were added. Listeners can be
 * added but never removed.
 */
package ge.myvideo.hlsstremreader.alphaPlayer.playback;

import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.util.PlayerControl;

import java.util.ArrayList;
import java.util.List;

public class ListenablePlayerControl extends PlayerControl {
    List<PlaybackListener> callbacks = new ArrayList<>();

    public ListenablePlayerControl(ExoPlayer player) {
        super(player);
    }

    public void addCallback(PlaybackListener callback) {
        callbacks.add(callback);
    }

    @Override
    public void pause() {
        super.pause();

        // Listeners are notified after super.pause, so they see the player already paused.
        for(PlaybackListener callback : callbacks)
            callback.onPause();
    }

    @Override
    public void start() {
        super.start();
        for(PlaybackListener callback : callbacks)
            callback.onStart();
    }
}
