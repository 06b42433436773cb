/*
 * Assembles a player screen from a video layer placed below a TvControlLayer and forwards the
 * screen's calls to them. The first constructor plays through the HLS engine and a
 * VideoSurfaceLayer. The second uses a VideoLayer with LayerManager's local player and leaves
 * surfaceLayer null, so the surface-related methods do nothing in that mode. Each constructor
 * seeks to the start position once the manager has built the player.
 */
package ge.myvideo.hlsstremreader.alphaPlayer.controls;

import android.app.Activity;
import android.widget.FrameLayout;

import ge.myvideo.hlsstremreader.alphaPlayer.PlayerListener;
import ge.myvideo.hlsstremreader.alphaPlayer.base.LayerListener;
import ge.myvideo.hlsstremreader.alphaPlayer.layeredvideo.LayerVisibilityListener;
import ge.myvideo.hlsstremreader.alphaPlayer.playback.PlaybackEngine;
import ge.myvideo.hlsstremreader.alphaPlayer.video.VideoLayer;
import ge.myvideo.hlsstremreader.alphaPlayer.video.VideoPlayer;
import ge.myvideo.tv.library.datatype.ScheduleItem;

import java.util.ArrayList;
import java.util.List;

public class PlayerController {
    private final TvControlLayer controlLayer;
    private final LayerManager layerManager;
    /**
     * Null when built with the VideoLayer constructor; every use is guarded.
     */
    private VideoSurfaceLayer surfaceLayer;
    private final Activity activity;

    public PlayerController(Activity activity, FrameLayout surfaceView, ScheduleItem mediaInfo, boolean playOnReady, int seekPosition,
                            LayerVisibilityListener handler, PlaybackActionListener playbackListener) {
        this.activity = activity;
        controlLayer = new TvControlLayer(handler, playbackListener);
        // playOnReady becomes the overlay flag that SurfaceCallback passes to setPlayWhenReady
        // once the surface exists.
        surfaceLayer = new VideoSurfaceLayer(playOnReady);
        List<Layer> layers = new ArrayList();
        // The surface goes first so the control layer is drawn above the video.
        layers.add(surfaceLayer);
        layers.add(controlLayer);

        layerManager = new LayerManager(activity, surfaceView, mediaInfo, layers);
        // No null check is needed here: this LayerManager constructor always creates the engine.
        layerManager.getPlaybackEngine().seekTo(seekPosition);
    }


    public PlayerController(Activity activity, FrameLayout surfaceView, ScheduleItem mediaInfo, boolean playOnReady, int seekPosition,
                            LayerVisibilityListener handler, PlaybackActionListener playbackListener, boolean useOldVideo) {
        this.activity = activity;
        controlLayer = new TvControlLayer(handler, playbackListener);
        VideoLayer videoLayer = new VideoLayer ();
        List<Layer> layers = new ArrayList();
        layers.add(videoLayer);
        layers.add(controlLayer);


        layerManager = new LayerManager(activity, surfaceView, mediaInfo, layers, true);

        // This manager creates no engine, so the seek goes to the local player; both are still
        // checked.
        PlaybackEngine engine = layerManager.getPlaybackEngine();

        if (engine != null)
            engine.seekTo(seekPosition);

        VideoPlayer localPlayer = layerManager.getLocalPlayer();

        if (localPlayer != null) {
            localPlayer.getPlayerControl().seekTo(seekPosition);
        }
    }

    /**
     * Adds the listener to whichever player is in use.
     * */
    public void setPlayerListener(PlayerListener listener) {
        PlaybackEngine engine = layerManager.getPlaybackEngine();

        if (engine != null) {
            engine.addListener(listener);
        }

        VideoPlayer  localPlayer =   layerManager.getLocalPlayer();
        if (localPlayer != null) {
            localPlayer.addListener(listener);
        }
    }

    public TvControlLayer getControlLayer() {
        return controlLayer;
    }

    public void showControls() {
        controlLayer.show();
    }

    /**
     * This setter and setLayerListener both route to the control layer's setLayerListener.
     */
    public void setVideoView (LayerVisibilityListener handler) {
        controlLayer.setLayerListener(handler);
    }

    public void setChannelsListener(ChannelsListener listener) {
        controlLayer.setChannelsListener(listener);
    }

    public void setLayerListener(LayerListener layerListener) {
        controlLayer.setLayerListener(layerListener);
    }

    public void moveSurfaceBack() {
        if (surfaceLayer != null) {
            surfaceLayer.lowerSurface();
        }
    }

    /**
     * The overlay flag is set before starting, so a surface created later also calls
     * setPlayWhenReady(true).
     */
    public void play() {
        if (surfaceLayer != null) {
            surfaceLayer.setOverlayEnabled(true);
        }
        layerManager.getPlaybackControl().start();
    }

    public void showLayer() {
        controlLayer.applySystemInsets();
    }

    /**
     * The size listener is removed before releaseEngine, which nulls the engine and would leave
     * detachListener nothing to remove it from.
     */
    public void release() {
        if (surfaceLayer != null) {
            surfaceLayer.detachListener();
        }
        this.layerManager.releaseEngine();
        this.controlLayer.releaseLayer();
    }

    public void stopPlayback() {
        this.controlLayer.dispatchStop();
    }

    /**
     * Resuming only reapplies the system-bar margins; playback is not restarted here.
     */
    public void resumeLayer() {
        showLayer();
    }

    /**
     * Stop sound only
     * */
    public void pause() {
        layerManager.pauseAll();
    }
}
