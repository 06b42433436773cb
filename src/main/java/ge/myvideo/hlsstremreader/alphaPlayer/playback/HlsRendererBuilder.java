/*
 * Builds HLS renderers asynchronously. buildRenderers stores the player and callback, then loads
 * the playlist once on the player's handler looper. When the playlist arrives, processPlaylist
 * picks variants and wires one HLS sample source into video, audio, ID3 metadata and EIA-608
 * caption renderers, then reports them to the stored callback. A failed load is reported to the
 * callback as an error instead.
 */
package ge.myvideo.hlsstremreader.alphaPlayer.playback;

import android.content.Context;
import android.media.MediaCodec;
import android.os.Handler;

import com.google.android.exoplayer.MediaCodecAudioTrackRenderer;
import com.google.android.exoplayer.MediaCodecUtil.DecoderQueryException;
import com.google.android.exoplayer.MediaCodecVideoTrackRenderer;
import com.google.android.exoplayer.TrackRenderer;
import com.google.android.exoplayer.audio.AudioCapabilities;
import com.google.android.exoplayer.chunk.Format;
import com.google.android.exoplayer.chunk.VideoFormatSelectorUtil;
import com.google.android.exoplayer.hls.HlsChunkSource;
import com.google.android.exoplayer.hls.HlsMasterPlaylist;
import com.google.android.exoplayer.hls.HlsPlaylist;
import com.google.android.exoplayer.hls.HlsPlaylistParser;
import com.google.android.exoplayer.hls.HlsSampleSource;
import com.google.android.exoplayer.hls.HlsSampleSource.EventListener;
import com.google.android.exoplayer.metadata.Id3Parser;
import com.google.android.exoplayer.metadata.MetadataTrackRenderer;
import com.google.android.exoplayer.text.eia608.Eia608TrackRenderer;
import com.google.android.exoplayer.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer.upstream.DefaultUriDataSource;
import com.google.android.exoplayer.util.ManifestFetcher;
import com.google.android.exoplayer.util.ManifestFetcher.ManifestCallback;

import java.io.IOException;
import java.util.Map;

public class HlsRendererBuilder implements EventListener, ManifestCallback, RendererBuilder {

    private final Context context;
    private final String userAgent;
    private final String url;
    private final AudioCapabilities audioCapabilities;

    /**
     * Both this field and callback are set by buildRenderers, and the playlist and error callbacks
     * read them, so buildRenderers must run before either callback fires.
     */
    private PlaybackEngine videoPlayer;
    private RendererBuilderCallback callback;
    @Override
    public void onSingleManifest(Object o) {
        // The raw ManifestCallback passes an Object, but the fetcher was built with an
        // HlsPlaylistParser, so the cast matches what it produces.
        processPlaylist((HlsPlaylist) o);
    }

    public HlsRendererBuilder(Context context, String userAgent, String url, AudioCapabilities audioCapabilities) {
        this.context = context;
        this.userAgent = userAgent;
        this.url = url;
        this.audioCapabilities = audioCapabilities;
    }

    @Override
    public void buildRenderers(PlaybackEngine player, RendererBuilderCallback callback) {
        this.videoPlayer = player;
        this.callback = callback;
        HlsPlaylistParser parser = new HlsPlaylistParser();
        ManifestFetcher<HlsPlaylist> playlistFetcher = new ManifestFetcher<>(url, new DefaultUriDataSource(context, userAgent), parser);
        // The result is delivered on this looper's thread, the same thread the player's handler
        // uses, so processPlaylist runs there.
        playlistFetcher.singleLoad(videoPlayer.getHandler().getLooper(), this);
    }

    @Override
    public void onSingleManifestError(IOException e) {
        // The load error goes straight to the callback, and no retry is made.
        callback.onRenderersError(e);
    }

    /**
     * The sample source reports its load events to this object; this method and the ones below
     * have empty bodies, so those events go nowhere.
     */
    @Override
    public void onLoadStarted(int sourceId, long length, int type, int trigger, Format format, int mediaStartTimeMs, int mediaEndTimeMs) {

    }

    @Override
    public void onLoadCompleted(int sourceId, long bytesLoaded, int type, int trigger, Format format, int mediaStartTimeMs, int mediaEndTimeMs, long elapsedRealtimeMs, long loadDurationMs) {

    }

    @Override
    public void onLoadCanceled(int sourceId, long bytesLoaded) {

    }

    @Override
    public void onLoadError(int sourceId, IOException e) {

    }

    @Override
    public void onUpstreamDiscarded(int sourceId, int mediaStartTimeMs, int mediaEndTimeMs) {

    }

    @Override
    public void onDownstreamFormatChanged(int sourceId, Format format, int trigger, int mediaTimeMs) {

    }

    public void processPlaylist(HlsPlaylist playlist) {
        Handler mainHandler = this.videoPlayer.getHandler();
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();

        // This stays null for a plain media playlist. Only a master playlist has its variants
        // narrowed to those suited to the device's default display and decoders.
        int[] variantIndices = null;
        if (playlist instanceof HlsMasterPlaylist) {
            HlsMasterPlaylist masterPlaylist = (HlsMasterPlaylist) playlist;
            try {
                variantIndices = VideoFormatSelectorUtil.selectVideoFormatsForDefaultDisplay(
                        context, masterPlaylist.variants, null, false);
            } catch (DecoderQueryException e) {
                // If the decoder query fails, the error is reported and nothing is built, so
                // onRenderersBuilt is never called.
                callback.onRenderersError(e);
                return;
            }
        }

        // The data source and the chunk source share one bandwidth meter, so measured download
        // speed drives adaptive switching between variants in splice mode.
        DefaultUriDataSource dataSource = new DefaultUriDataSource(this.context, bandwidthMeter, userAgent);
        HlsChunkSource chunkSource = new HlsChunkSource(dataSource, url, playlist, bandwidthMeter,
                variantIndices, HlsChunkSource.ADAPTIVE_MODE_SPLICE, audioCapabilities);
        // All four renderers below read from this one sample source, and its load events go to
        // this object through the player's handler.
        HlsSampleSource sampleSource = new HlsSampleSource(chunkSource, true,
                3, 18874368, 40000L,
                mainHandler, this, 0);

        MediaCodecVideoTrackRenderer videoRenderer = new MediaCodecVideoTrackRenderer(sampleSource,
                MediaCodec.VIDEO_SCALING_MODE_SCALE_TO_FIT, 5000, mainHandler, this.videoPlayer, 50);
        // This renderer gets no handler or listener, unlike the video renderer, so audio events
        // are not reported to the player.
        MediaCodecAudioTrackRenderer audioRenderer = new MediaCodecAudioTrackRenderer(sampleSource);
        // Parsed ID3 tags are delivered to the player's metadata output on the handler's looper.
        MetadataTrackRenderer<Map<String, Object>> id3Renderer = new MetadataTrackRenderer<>(sampleSource,
                new Id3Parser(), this.videoPlayer.getMetadataOutput(), mainHandler.getLooper());
        Eia608TrackRenderer closedCaptionRenderer = new Eia608TrackRenderer(sampleSource, this.videoPlayer,
                mainHandler.getLooper());

        // slots: 0 video, 1 audio, 2 text, 3 timed metadata
        TrackRenderer[] renderers = new TrackRenderer[5];
        renderers[0] = videoRenderer;
        renderers[1] = audioRenderer;
        renderers[3] = id3Renderer;
        renderers[2] = closedCaptionRenderer;
        // Slot 4 stays null, and no track names or multi-track sources are supplied.
        callback.onRenderersBuilt(null, null, renderers);
    }
}
