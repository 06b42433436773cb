// Stand-in for ExoPlayer r1's SampleSource (not served here): what a renderer reads from; here it only prepares (really loading what its stream needs to know) and tells its duration.
package com.google.android.exoplayer;

import android.os.Handler;

import java.io.IOException;

public interface SampleSource {

    /** Starts preparing in the background; the answer is posted to the callback on handler. */
    void prepare(Handler handler, Callback callback);

    /** The duration in milliseconds once prepared, or ExoPlayer.UNKNOWN_TIME (live, or not yet known). */
    long getDurationMs();

    interface Callback {
        void onPrepared();

        void onPrepareError(IOException e);
    }
}
