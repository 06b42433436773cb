// Stand-in for ExoPlayer r1's MultiTrackChunkSource (not served here): a type only (the app's builders pass null).
package com.google.android.exoplayer.chunk;

public class MultiTrackChunkSource {
}
