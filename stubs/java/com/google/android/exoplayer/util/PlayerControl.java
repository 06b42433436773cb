// Stand-in for ExoPlayer r1's PlayerControl (not served here): a MediaPlayerControl over an ExoPlayer, in milliseconds.
package com.google.android.exoplayer.util;

import android.widget.MediaController.MediaPlayerControl;

import com.google.android.exoplayer.ExoPlayer;

/**
 * Playing means play-when-ready is set. An unknown duration reads as 0, and a seek is clamped to
 * the known duration.
 */
public class PlayerControl implements MediaPlayerControl {

    private final ExoPlayer exoPlayer;

    public PlayerControl(ExoPlayer exoPlayer) {
        this.exoPlayer = exoPlayer;
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }

    @Override
    public int getBufferPercentage() {
        return exoPlayer.getBufferedPercentage();
    }

    @Override
    public int getCurrentPosition() {
        long position = exoPlayer.getCurrentPosition();
        return position == ExoPlayer.UNKNOWN_TIME ? 0 : (int) position;
    }

    @Override
    public int getDuration() {
        long duration = exoPlayer.getDuration();
        return duration == ExoPlayer.UNKNOWN_TIME ? 0 : (int) duration;
    }

    @Override
    public boolean isPlaying() {
        return exoPlayer.getPlayWhenReady();
    }

    @Override
    public void start() {
        exoPlayer.setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        exoPlayer.setPlayWhenReady(false);
    }

    @Override
    public void seekTo(int timeMillis) {
        long duration = exoPlayer.getDuration();
        // With an unknown duration this stub seeks to timeMillis as given, unclamped, whereas
        // ExoPlayer's PlayerControl seeks to 0 in that case.
        long target = duration == ExoPlayer.UNKNOWN_TIME ? timeMillis : Math.min(Math.max(0, timeMillis), duration);
        exoPlayer.seekTo(target);
    }
}
