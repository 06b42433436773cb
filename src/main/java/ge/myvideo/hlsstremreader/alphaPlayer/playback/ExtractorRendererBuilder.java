/*
 * Builds renderers for a single-file stream. One extractor-backed sample source, read from the
 * URI, feeds both a video and an audio MediaCodec renderer. The result goes to the callback
 * synchronously, before buildRenderers returns.
 */
package ge.myvideo.hlsstremreader.alphaPlayer.playback;

import android.content.Context;
import android.media.MediaCodec;
import android.net.Uri;

import com.google.android.exoplayer.MediaCodecAudioTrackRenderer;
import com.google.android.exoplayer.MediaCodecVideoTrackRenderer;
import com.google.android.exoplayer.TrackRenderer;
import com.google.android.exoplayer.extractor.Extractor;
import com.google.android.exoplayer.extractor.ExtractorSampleSource;
import com.google.android.exoplayer.upstream.DefaultUriDataSource;

public class ExtractorRendererBuilder implements RendererBuilder {
    private final Context context;
    private final String userAgent;
    private final Uri uri;
    private final Extractor extractor;

    public ExtractorRendererBuilder(Context context, String userAgent, String uri, Extractor extractor) {
        this.context = context;
        this.userAgent = userAgent;
        // Parsed once here, so every build reuses the same Uri.
        this.uri = Uri.parse(uri);
        this.extractor = extractor;
    }

    @Override
    public void buildRenderers(PlaybackEngine player, RendererBuilderCallback callback) {
        DefaultUriDataSource dataSource = new DefaultUriDataSource(context, userAgent);
        // The video and audio renderers below share this one sample source, so both pull their
        // samples from the same stream.
        ExtractorSampleSource sampleSource = new ExtractorSampleSource(uri, dataSource, extractor, 2,
                10485760);
        // The player acts as this renderer's event listener, and the events reach it through the
        // player's handler.
        MediaCodecVideoTrackRenderer videoRenderer = new MediaCodecVideoTrackRenderer(sampleSource,
                null, true, MediaCodec.VIDEO_SCALING_MODE_SCALE_TO_FIT, 5000, null, player.getHandler(), player,
                50);
        MediaCodecAudioTrackRenderer audioRenderer = new MediaCodecAudioTrackRenderer(sampleSource,
                null, true, player.getHandler(), player);

        // slot 0 holds video, slot 1 holds audio
        TrackRenderer[] renderers = new TrackRenderer[5];
        renderers[0] = videoRenderer;
        renderers[1] = audioRenderer;
        // This stream supplies no track names or multi-track sources, so both arguments are null;
        // slots 2 to 4 of the array stay null.
        callback.onRenderersBuilt(null, null, renderers);
    }
}
