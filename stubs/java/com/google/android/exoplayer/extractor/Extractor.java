// Stand-in for ExoPlayer r1's Extractor (not served here): reads what a container stream tells about its media; here only the duration.
package com.google.android.exoplayer.extractor;

import java.io.IOException;
import java.io.InputStream;

public interface Extractor {

    /** The duration in milliseconds (ExoPlayer.UNKNOWN_TIME if the stream does not say); fails on a stream it cannot read. */
    long readDurationMs(InputStream input) throws IOException;
}
