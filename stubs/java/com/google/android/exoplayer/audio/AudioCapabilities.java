// Stand-in for ExoPlayer r1's AudioCapabilities (not served here): a type only (the app passes null).
package com.google.android.exoplayer.audio;

public final class AudioCapabilities {
    private AudioCapabilities() {
    }
}
