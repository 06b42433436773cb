package ge.myvideo.hlsstremreader.alphaPlayer.playback;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.google.android.exoplayer.ExoPlaybackException;
import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.MediaCodecAudioTrackRenderer;
import com.google.android.exoplayer.MediaCodecVideoTrackRenderer;
import com.google.android.exoplayer.TrackRenderer;
import com.google.android.exoplayer.chunk.MultiTrackChunkSource;
import com.google.android.exoplayer.metadata.MetadataTrackRenderer.MetadataRenderer;
import com.google.android.exoplayer.text.TextRenderer;

import ge.myvideo.hlsstremreader.alphaPlayer.PlayerListener;
import ge.myvideo.tv.library.core.AppUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Wraps an ExoPlayer whose renderers come from a RendererBuilder, in slots 0 video, 1 audio,
 * 2 text and 3 timed metadata. prepare() starts the build; ExtractorRendererBuilder answers at
 * once, HlsRendererBuilder once its playlist has loaded, and the player is then prepared with the
 * renderers. A failed build reaches the listeners as onPlayerError, like a player error. State
 * changes, errors and video sizes go to the PlayerListeners, caption text to the LogListeners.
 * The surface and the mute flag may be set before the renderers exist; they are applied once
 * the renderers are built.
 */
public class PlaybackEngine implements ExoPlayer.Listener, MediaCodecVideoTrackRenderer.EventListener,
        MediaCodecAudioTrackRenderer.EventListener, TextRenderer {

    public static final int TYPE_VIDEO = 0;
    public static final int TYPE_AUDIO = 1;

    private final RendererBuilder rendererBuilder;
    private final ExoPlayer player;
    private final ListenablePlayerControl playerControl;
    private final Handler mainHandler;
    private final List<PlayerListener> listeners = new CopyOnWriteArrayList<>();
    private final List<LogListener> logListeners = new CopyOnWriteArrayList<>();
    private final MetadataRenderer<Map<String, Object>> metadataOutput = new MetadataRenderer<Map<String, Object>>() {
        @Override
        public void onMetadata(Map<String, Object> metadata) {
            AppUtils.logInfo("PlaybackEngine", "metadata = " + metadata);
        }
    };

    private CancellableCallback builderCallback;
    private TrackRenderer[] renderers;
    private Surface surface;
    private boolean muted;

    public PlaybackEngine(RendererBuilder rendererBuilder) {
        this.rendererBuilder = rendererBuilder;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.player = ExoPlayer.Factory.newInstance();
        this.player.addListener(this);
        this.playerControl = new ListenablePlayerControl(player);
    }

    public void prepare() {
        builderCallback = new CancellableCallback(this);
        rendererBuilder.buildRenderers(this, builderCallback);
    }

    void onRenderersBuilt(String[][] trackNames, MultiTrackChunkSource[] multiTrackSources, TrackRenderer[] renderers) {
        this.renderers = renderers;
        pushSurface();
        pushVolume();
        player.prepare(renderers);
    }

    void onRenderersError(Exception e) {
        AppUtils.logInfo("PlaybackEngine", "renderers failed: " + e);
        for (PlayerListener listener : listeners) {
            listener.onPlayerError(e);
        }
    }

    public ListenablePlayerControl getPlayerControl() {
        return playerControl;
    }

    public ExoPlayer getPlayer() {
        return player;
    }

    public Handler getHandler() {
        return mainHandler;
    }

    public MetadataRenderer<Map<String, Object>> getMetadataOutput() {
        return metadataOutput;
    }

    public void addListener(PlayerListener listener) {
        listeners.add(listener);
    }

    public void removeListener(PlayerListener listener) {
        listeners.remove(listener);
    }

    public void addLogListener(LogListener listener) {
        logListeners.add(listener);
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
        pushSurface();
    }

    public Surface getSurface() {
        return surface;
    }

    public void clearSurface() {
        setSurface(null);
    }

    /**
     * 0 while the renderer of that type (0 video, 1 audio, ...) exists, -1 while it does not,
     * which includes the time before the renderers are built.
     */
    public int getSelectedTrack(int type) {
        return renderers == null || renderers[type] == null ? -1 : 0;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
    }

    public void seekTo(long positionMs) {
        player.seekTo(positionMs);
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
        pushVolume();
    }

    /**
     * Drops a build still under way, then releases the player.
     */
    public void release() {
        if (builderCallback != null) {
            builderCallback.cancel();
        }
        surface = null;
        player.release();
    }

    private void pushSurface() {
        if (renderers != null && renderers[TYPE_VIDEO] != null) {
            player.sendMessage(renderers[TYPE_VIDEO], MediaCodecVideoTrackRenderer.MSG_SET_SURFACE, surface);
        }
    }

    private void pushVolume() {
        if (renderers != null && renderers[TYPE_AUDIO] != null) {
            player.sendMessage(renderers[TYPE_AUDIO], MediaCodecAudioTrackRenderer.MSG_SET_VOLUME, muted ? 0f : 1f);
        }
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        for (PlayerListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        for (PlayerListener listener : listeners) {
            listener.onPlayerError(error);
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height, float pixelWidthHeightRatio) {
        for (PlayerListener listener : listeners) {
            listener.onVideoSizeChanged(width, height, pixelWidthHeightRatio);
        }
    }

    @Override
    public void onText(String text) {
        for (LogListener listener : logListeners) {
            listener.onMessage(text);
        }
    }
}
