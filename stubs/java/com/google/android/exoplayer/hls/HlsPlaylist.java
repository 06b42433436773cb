// Stand-in for ExoPlayer r1's HlsPlaylist (not served here): what HlsPlaylistParser returns, a master or a media playlist.
package com.google.android.exoplayer.hls;

public abstract class HlsPlaylist {

    /** The playlist's own URL, against which its relative URIs resolve. */
    public final String baseUri;

    protected HlsPlaylist(String baseUri) {
        this.baseUri = baseUri;
    }
}
