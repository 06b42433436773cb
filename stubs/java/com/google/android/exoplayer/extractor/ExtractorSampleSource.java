// Stand-in for ExoPlayer r1's ExtractorSampleSource (not served here): really loads the URI in the background and lets the extractor read its duration; no sample is read.
package com.google.android.exoplayer.extractor;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.SampleSource;
import com.google.android.exoplayer.upstream.DefaultUriDataSource;
import com.google.android.exoplayer.util.ManifestFetcher;

import java.io.IOException;
import java.io.InputStream;

public class ExtractorSampleSource implements SampleSource {

    private final Uri uri;
    private final DefaultUriDataSource dataSource;
    private final Extractor extractor;
    private long durationMs = ExoPlayer.UNKNOWN_TIME;

    /**
     * Here downstreamRendererCount and requestedBufferSize are ignored; in r1 the buffer size caps
     * the memory the source allocates for loaded samples.
     */
    public ExtractorSampleSource(Uri uri, DefaultUriDataSource dataSource, Extractor extractor,
                                 int downstreamRendererCount, int requestedBufferSize) {
        this.uri = uri;
        this.dataSource = dataSource;
        this.extractor = extractor;
    }

    @Override
    public void prepare(Handler handler, final Callback callback) {
        ManifestFetcher.Parser<Long> reader = new ManifestFetcher.Parser<Long>() {
            @Override
            public Long parse(String connectionUrl, InputStream inputStream) throws IOException {
                return extractor.readDurationMs(inputStream);
            }
        };
        new ManifestFetcher<>(uri.toString(), dataSource, reader).singleLoad(handler.getLooper(),
                new ManifestFetcher.ManifestCallback<Long>() {
                    @Override
                    public void onSingleManifest(Long duration) {
                        durationMs = duration;
                        callback.onPrepared();
                    }

                    @Override
                    public void onSingleManifestError(IOException e) {
                        callback.onPrepareError(e);
                    }
                });
    }

    @Override
    public long getDurationMs() {
        return durationMs;
    }
}
