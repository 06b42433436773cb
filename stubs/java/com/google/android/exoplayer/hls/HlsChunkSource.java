// Stand-in for ExoPlayer r1's HlsChunkSource (not served here): holds the parsed playlist; for a master playlist it really loads the first selected variant's media playlist, which gives the duration. No segment is loaded.
package com.google.android.exoplayer.hls;

import android.os.Handler;

import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.SampleSource;
import com.google.android.exoplayer.audio.AudioCapabilities;
import com.google.android.exoplayer.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer.upstream.DefaultUriDataSource;
import com.google.android.exoplayer.util.ManifestFetcher;

import java.io.IOException;

public class HlsChunkSource {

    /** Switches variants at segment boundaries (kept for the callers; there is one variant here). */
    public static final int ADAPTIVE_MODE_SPLICE = 1;

    private final DefaultUriDataSource dataSource;
    private final HlsPlaylist playlist;
    private final int[] variantIndices;
    private HlsMediaPlaylist mediaPlaylist;

    /**
     * bandwidthMeter, adaptiveMode and audioCapabilities are ignored here, and only the first
     * selected variant is ever loaded, whereas ExoPlayer's HlsChunkSource uses the bandwidth meter
     * to switch between the selected variants.
     */
    public HlsChunkSource(DefaultUriDataSource dataSource, String playlistUrl, HlsPlaylist playlist,
                          DefaultBandwidthMeter bandwidthMeter, int[] variantIndices, int adaptiveMode,
                          AudioCapabilities audioCapabilities) {
        this.dataSource = dataSource;
        this.playlist = playlist;
        this.variantIndices = variantIndices;
    }

    void prepare(Handler handler, final SampleSource.Callback callback) {
        if (playlist instanceof HlsMediaPlaylist) {
            mediaPlaylist = (HlsMediaPlaylist) playlist;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onPrepared();
                }
            });
            return;
        }
        HlsMasterPlaylist master = (HlsMasterPlaylist) playlist;
        if (variantIndices != null && variantIndices.length == 0) {
            final IOException error = new IOException("No playable variant in " + playlist.baseUri);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onPrepareError(error);
                }
            });
            return;
        }
        final String variantUrl = master.variants.get(variantIndices == null ? 0 : variantIndices[0]).url;
        new ManifestFetcher<>(variantUrl, dataSource, new HlsPlaylistParser()).singleLoad(handler.getLooper(),
                new ManifestFetcher.ManifestCallback<HlsPlaylist>() {
                    @Override
                    public void onSingleManifest(HlsPlaylist variantPlaylist) {
                        if (variantPlaylist instanceof HlsMediaPlaylist) {
                            mediaPlaylist = (HlsMediaPlaylist) variantPlaylist;
                            callback.onPrepared();
                        } else {
                            callback.onPrepareError(new IOException("Variant is not a media playlist: " + variantUrl));
                        }
                    }

                    @Override
                    public void onSingleManifestError(IOException e) {
                        callback.onPrepareError(e);
                    }
                });
    }

    long getDurationMs() {
        return mediaPlaylist == null ? ExoPlayer.UNKNOWN_TIME : mediaPlaylist.getDurationMs();
    }
}
