// Stand-in for ExoPlayer r1's ManifestFetcher (not served here): really loads a manifest URL on a background thread, parses it and answers on the caller's looper.
package com.google.android.exoplayer.util;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer.upstream.DefaultUriDataSource;

import java.io.IOException;
import java.io.InputStream;

/**
 * One load per singleLoad call. A missing file, an HTTP error status or a parse failure arrives as
 * onSingleManifestError; anything else as onSingleManifest with the parsed manifest.
 */
public class ManifestFetcher<T> {

    /** Turns the loaded stream into a manifest; connectionUrl is the base for relative URIs. */
    public interface Parser<T> {
        T parse(String connectionUrl, InputStream inputStream) throws IOException;
    }

    public interface ManifestCallback<T> {
        void onSingleManifest(T manifest);

        void onSingleManifestError(IOException e);
    }

    private final String manifestUrl;
    private final DefaultUriDataSource dataSource;
    private final Parser<T> parser;

    public ManifestFetcher(String manifestUrl, DefaultUriDataSource dataSource, Parser<T> parser) {
        this.manifestUrl = manifestUrl;
        this.dataSource = dataSource;
        this.parser = parser;
    }

    public void singleLoad(Looper callbackLooper, final ManifestCallback<T> callback) {
        final Handler handler = new Handler(callbackLooper);
        Thread loader = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final T manifest;
                    try (InputStream in = dataSource.open(manifestUrl)) {
                        manifest = parser.parse(manifestUrl, in);
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSingleManifest(manifest);
                        }
                    });
                } catch (final IOException | RuntimeException e) {
                    final IOException error = e instanceof IOException ? (IOException) e : new IOException(e);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSingleManifestError(error);
                        }
                    });
                }
            }
        }, "ManifestFetcher");
        loader.setDaemon(true);
        loader.start();
    }
}
