// Stand-in for ExoPlayer r1's TrackRenderer (not served here): a renderer over a sample source; it renders nothing.
package com.google.android.exoplayer;

public abstract class TrackRenderer {

    final SampleSource source;

    protected TrackRenderer(SampleSource source) {
        this.source = source;
    }

    /** Receives a message sent through ExoPlayer.sendMessage. */
    protected void handleMessage(int messageType, Object message) {
    }
}
