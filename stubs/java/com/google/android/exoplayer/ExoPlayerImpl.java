// Stand-in for ExoPlayer r1's player implementation (not served here): prepares the renderers' sample sources, then runs a playback clock; it renders nothing.
package com.google.android.exoplayer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Prepared once every distinct sample source of the renderers has prepared; the duration is the
 * longest source duration (unknown if any source's is). While ready and playWhenReady is set the
 * position follows the clock, and at the duration the state becomes ended.
 */
final class ExoPlayerImpl implements ExoPlayer {

    private final Handler handler;
    private final CopyOnWriteArraySet<Listener> listeners = new CopyOnWriteArraySet<>();
    private final Runnable endOfStream = new Runnable() {
        @Override
        public void run() {
            positionMs = durationMs;
            clockStartMs = SystemClock.elapsedRealtime();
            setState(STATE_ENDED);
        }
    };

    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private long positionMs;
    private long clockStartMs;
    private long durationMs = UNKNOWN_TIME;
    private Set<SampleSource> sources = new LinkedHashSet<>();
    /** Bumped on stop and release, so answers of an earlier prepare are dropped. */
    private int generation;
    private int pendingSources;

    ExoPlayerImpl() {
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    @Override
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void prepare(TrackRenderer... renderers) {
        sources = new LinkedHashSet<>();
        for (TrackRenderer renderer : renderers) {
            if (renderer != null && renderer.source != null) {
                sources.add(renderer.source);
            }
        }
        final int prepareGeneration = ++generation;
        pendingSources = sources.size();
        setState(STATE_PREPARING);
        if (pendingSources == 0) {
            onSourcesPrepared();
            return;
        }
        for (SampleSource source : sources) {
            source.prepare(handler, new SampleSource.Callback() {
                @Override
                public void onPrepared() {
                    if (prepareGeneration == generation && --pendingSources == 0) {
                        onSourcesPrepared();
                    }
                }

                @Override
                public void onPrepareError(IOException e) {
                    if (prepareGeneration == generation) {
                        generation++;
                        positionMs = getCurrentPosition();
                        state = STATE_IDLE;
                        handler.removeCallbacks(endOfStream);
                        ExoPlaybackException error = new ExoPlaybackException(e);
                        for (Listener listener : listeners) {
                            listener.onPlayerError(error);
                        }
                        notifyState();
                    }
                }
            });
        }
    }

    /**
     * Preparing goes straight to ready here, and no state ever becomes buffering; the r1 player
     * reports buffering while its renderers lack data, such as after prepare or a seek.
     */
    private void onSourcesPrepared() {
        long duration = 0;
        for (SampleSource source : sources) {
            long sourceDuration = source.getDurationMs();
            if (sourceDuration == UNKNOWN_TIME) {
                duration = UNKNOWN_TIME;
                break;
            }
            duration = Math.max(duration, sourceDuration);
        }
        durationMs = duration;
        if (durationMs != UNKNOWN_TIME) {
            positionMs = Math.min(positionMs, durationMs);
        }
        clockStartMs = SystemClock.elapsedRealtime();
        setState(STATE_READY);
    }

    private boolean isRunning() {
        return playWhenReady && state == STATE_READY;
    }

    private void setState(int newState) {
        state = newState;
        scheduleEnd();
        notifyState();
    }

    private void notifyState() {
        for (Listener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }

    private void scheduleEnd() {
        handler.removeCallbacks(endOfStream);
        if (isRunning() && durationMs != UNKNOWN_TIME) {
            handler.postDelayed(endOfStream, Math.max(0, durationMs - getCurrentPosition()));
        }
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            positionMs = getCurrentPosition();
            clockStartMs = SystemClock.elapsedRealtime();
            this.playWhenReady = playWhenReady;
            scheduleEnd();
            notifyState();
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void seekTo(long positionMs) {
        long target = Math.max(0, positionMs);
        if (durationMs != UNKNOWN_TIME) {
            target = Math.min(target, durationMs);
        }
        this.positionMs = target;
        clockStartMs = SystemClock.elapsedRealtime();
        if (state == STATE_ENDED && target < durationMs) {
            setState(STATE_READY);
        } else {
            scheduleEnd();
        }
    }

    @Override
    public void stop() {
        generation++;
        positionMs = getCurrentPosition();
        if (state != STATE_IDLE) {
            setState(STATE_IDLE);
        }
    }

    @Override
    public void release() {
        stop();
        listeners.clear();
        handler.removeCallbacks(endOfStream);
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public long getDuration() {
        return durationMs;
    }

    @Override
    public long getCurrentPosition() {
        if (!isRunning()) {
            return positionMs;
        }
        long position = positionMs + SystemClock.elapsedRealtime() - clockStartMs;
        return durationMs == UNKNOWN_TIME ? position : Math.min(position, durationMs);
    }

    /**
     * The r1 player instead works this out from how far ahead it has buffered, relative to the
     * duration.
     */
    @Override
    public int getBufferedPercentage() {
        // Nothing is buffered ahead: a prepared source counts as fully available.
        return state == STATE_READY || state == STATE_ENDED ? 100 : 0;
    }

    /**
     * Here the renderer gets the message at once, on the caller's thread; the r1 player delivers
     * sendMessage asynchronously on its playback thread.
     */
    @Override
    public void sendMessage(TrackRenderer target, int messageType, Object message) {
        target.handleMessage(messageType, message);
    }
}
