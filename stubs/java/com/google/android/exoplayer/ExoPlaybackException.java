// Stand-in for ExoPlayer r1's ExoPlaybackException (not served here): the error a player reports to its listeners.
package com.google.android.exoplayer;

public class ExoPlaybackException extends Exception {

    public ExoPlaybackException(Throwable cause) {
        super(cause);
    }
}
