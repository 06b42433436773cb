// Stand-in for ExoPlayer r1's HlsMediaPlaylist (not served here): the segments of a media playlist and whether it is live.
package com.google.android.exoplayer.hls;

import com.google.android.exoplayer.ExoPlayer;

import java.util.Collections;
import java.util.List;

public final class HlsMediaPlaylist extends HlsPlaylist {

    public static final class Segment {
        public final String url;
        public final double durationSecs;

        public Segment(String url, double durationSecs) {
            this.url = url;
            this.durationSecs = durationSecs;
        }
    }

    public final List<Segment> segments;
    /** False once the playlist carries #EXT-X-ENDLIST. */
    public final boolean live;

    public HlsMediaPlaylist(String baseUri, List<Segment> segments, boolean live) {
        super(baseUri);
        this.segments = Collections.unmodifiableList(segments);
        this.live = live;
    }

    /** The sum of the segments' #EXTINF durations in milliseconds; unknown for a live playlist. */
    public long getDurationMs() {
        if (live) {
            return ExoPlayer.UNKNOWN_TIME;
        }
        double seconds = 0;
        for (Segment segment : segments) {
            seconds += segment.durationSecs;
        }
        return Math.round(seconds * 1000);
    }
}
