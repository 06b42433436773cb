// Stand-in for ExoPlayer r1's MediaCodecUtil (not served here): only its decoder query exception.
package com.google.android.exoplayer;

public final class MediaCodecUtil {

    private MediaCodecUtil() {
    }

    public static class DecoderQueryException extends Exception {
    }
}
