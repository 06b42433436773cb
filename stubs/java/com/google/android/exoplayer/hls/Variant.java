// Stand-in for ExoPlayer r1's HLS Variant (not served here): one #EXT-X-STREAM-INF entry of a master playlist.
package com.google.android.exoplayer.hls;

public final class Variant {

    /** The variant's media playlist URL, already resolved against the master playlist. */
    public final String url;
    public Variant(String url) {
        this.url = url;
    }
}
