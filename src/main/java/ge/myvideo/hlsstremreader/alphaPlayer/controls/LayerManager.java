/*
 * Owns the player behind a set of stacked layers and hosts their views in one container. Each
 * constructor picks the stream from the ScheduleItem, builds either an HLS PlaybackEngine or a
 * VideoPlayer, and stores its player control. It then clears the container and adds each layer's
 * view in list order, calling onLayerDisplayed right after each one. Layers reach the player back
 * through getPlaybackEngine, getLocalPlayer and getPlaybackControl. releaseEngine ends engine
 * playback and pauseAll silences both players.
 */
package ge.myvideo.hlsstremreader.alphaPlayer.controls;

import android.app.Activity;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.google.android.exoplayer.util.PlayerControl;

import ge.myvideo.hlsstremreader.alphaPlayer.base.BaseLayerHost;
import ge.myvideo.hlsstremreader.alphaPlayer.playback.ContextCapabilities;
import ge.myvideo.hlsstremreader.alphaPlayer.playback.HlsRendererBuilder;
import ge.myvideo.hlsstremreader.alphaPlayer.playback.ListenablePlayerControl;
import ge.myvideo.hlsstremreader.alphaPlayer.playback.PlaybackEngine;
import ge.myvideo.hlsstremreader.alphaPlayer.video.VideoPlayer;
import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.datatype.ScheduleItem;

import java.util.List;

public class LayerManager extends BaseLayerHost {
    /**
     * Source of the stream here, and later of the timestamps and status flag that TvControlLayer
     * reads.
     */
    private final ScheduleItem mediaInfo;
    private PlaybackEngine playbackEngine;
    VideoPlayer localPlayer;

    @Override
    public PlayerControl getPlayerControl() {
        return getPlaybackControl();
    }


    public LayerManager(Activity activity, FrameLayout container, ScheduleItem mediaInfo, List<Layer> layers) {

        this.activity = activity;
        this.container = container;
        this.mediaInfo = mediaInfo;
        container.setBackgroundColor(Color.BLACK);

        String videoFile;

        // Live items take their stream from getM3uGen, all others from getFile.
        if (mediaInfo.isLive()) {
            videoFile = mediaInfo.getM3uGen();
            AppUtils.logInfo("TvLayerManager", "TvLayerManager : M3UGEN videoFile = " + videoFile);

        } else {
            videoFile = mediaInfo.getFile();
            AppUtils.logInfo("TvLayerManager", "TvLayerManager : FILE videoFile = " + videoFile);
        }

        HlsRendererBuilder rendererBuilder = new HlsRendererBuilder(activity,
                ContextCapabilities.from(activity), videoFile, null);
        this.playbackEngine = new PlaybackEngine(rendererBuilder);
        // The engine is prepared before any layer exists, so layers that attach listeners or
        // surfaces in createLayerView find it ready.
        this.playbackEngine.prepare();
        // Set before the layer loop because TvControlLayer.createLayerView registers itself on
        // getPlaybackControl and would fail on a null control.
        playerControl = playbackEngine.getPlayerControl();
        container.removeAllViews();

        // Order matters: a FrameLayout draws later children on top, so the first layer is the
        // bottom one, and each layer is notified only after its view is in the container.
        for (Layer layer : layers) {
            AppUtils.logInfo("TvLayerManager", "layer = " + layer.getClass().getSimpleName());
            container.addView(layer.createLayerView(this));
            layer.onLayerDisplayed(this);
        }

    }


    public LayerManager(Activity activity, FrameLayout container, ScheduleItem mediaInfo, List<Layer> layers, boolean useOldVideo) {

        this.activity = activity;
        this.container = container;
        this.mediaInfo = mediaInfo;
        container.setBackgroundColor(Color.BLACK);

        String videoFile = "";

        if (mediaInfo.isLive()) {
            videoFile = mediaInfo.getM3uGen();
            AppUtils.logInfo("TvLayerManager", "TvLayerManager : M3UGEN videoFile = " + videoFile);

        } else {
            videoFile = mediaInfo.getFile();
            AppUtils.logInfo("TvLayerManager", "TvLayerManager : FILE videoFile = " + videoFile);
        }

        // No engine is created here, so getPlaybackEngine returns null and a VideoSurfaceLayer
        // registers no size listener.
        this.localPlayer = new VideoPlayer(videoFile, 0);

        // The local player's control backs getPlaybackControl in this mode, so TvControlLayer's
        // play state and callbacks come from the VideoPlayer.
        playerControl = localPlayer.getPlayerControl();

        container.removeAllViews();

        for (Layer layer : layers) {
            AppUtils.logInfo("TvLayerManager", "layer = " + layer.getClass().getSimpleName());
            container.addView(layer.createLayerView(this));
            layer.onLayerDisplayed(this);
        }

        // Listeners are attached only after every layer has built its view and been notified.
        localPlayer.attachListeners();

    }


    public VideoPlayer getLocalPlayer() {
        return localPlayer;
    }

    public ScheduleItem getMediaInfo() {
        return mediaInfo;
    }

    /**
     * Removes every layer view, releases the engine and nulls it so that later getPlaybackEngine
     * callers skip it; a local player is not released here.
     */
    public void releaseEngine() {
        container.removeAllViews();
        if (this.playbackEngine != null) {
            playbackEngine.release();
            this.playbackEngine = null;
        }

    }

    /**
     * Mutes both the playback engine and the local player without releasing them.
     * */
    public void pauseAll() {
        if (this.playbackEngine != null) {
            playbackEngine.setMuted(true);
        }
        if (localPlayer != null) {
            localPlayer.setMuted(true);
        }
    }

    @Override
    public Activity getActivity() {
        return this.activity;
    }

    @Override
    public FrameLayout getContainer() {
        return this.container;
    }

    public ListenablePlayerControl getPlaybackControl() {
        return this.playerControl;
    }

    public PlaybackEngine getPlaybackEngine() {
        return this.playbackEngine;
    }



}
