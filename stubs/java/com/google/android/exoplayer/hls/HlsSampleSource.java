// Stand-in for ExoPlayer r1's HlsSampleSource (not served here): prepares through its chunk source; no sample is read.
package com.google.android.exoplayer.hls;

import android.os.Handler;

import com.google.android.exoplayer.SampleSource;
import com.google.android.exoplayer.chunk.Format;

import java.io.IOException;

public class HlsSampleSource implements SampleSource {

    /** Load events of the source (none are sent: no segment is loaded). */
    public interface EventListener {
        void onLoadStarted(int sourceId, long length, int type, int trigger, Format format, int mediaStartTimeMs,
                           int mediaEndTimeMs);

        void onLoadCompleted(int sourceId, long bytesLoaded, int type, int trigger, Format format, int mediaStartTimeMs,
                             int mediaEndTimeMs, long elapsedRealtimeMs, long loadDurationMs);

        void onLoadCanceled(int sourceId, long bytesLoaded);

        void onLoadError(int sourceId, IOException e);

        void onUpstreamDiscarded(int sourceId, int mediaStartTimeMs, int mediaEndTimeMs);

        void onDownstreamFormatChanged(int sourceId, Format format, int trigger, int mediaTimeMs);
    }

    private final HlsChunkSource chunkSource;

    /**
     * Every argument but the chunk source is ignored, so no event ever reaches eventListener,
     * unlike ExoPlayer's HlsSampleSource, which reports segment loads to it on eventHandler.
     */
    public HlsSampleSource(HlsChunkSource chunkSource, boolean frameAccurateSeeking, int downstreamRendererCount,
                           int bufferSizeContribution, long bufferDurationMs, Handler eventHandler,
                           EventListener eventListener, int eventSourceId) {
        this.chunkSource = chunkSource;
    }

    @Override
    public void prepare(Handler handler, Callback callback) {
        chunkSource.prepare(handler, callback);
    }

    @Override
    public long getDurationMs() {
        return chunkSource.getDurationMs();
    }
}
