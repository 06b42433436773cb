/*
 * Assembles a layered video player inside a container and exposes simple playback and control
 * calls. Either constructor builds a ControlLayer plus video layers, lists them bottom to top, and
 * hands the list to a VideoLayerHost that creates and attaches each one; most methods then forward
 * to the host's player or to the control layer. The MediaConfig constructor uses a PlaybackEngine
 * with video, subtitle and control layers; the URL constructor uses a VideoPlayer with a scaling
 * video layer and no subtitle layer, so the layer-specific methods check for null.
 */
package ge.myvideo.hlsstremreader.alphaPlayer.layeredvideo;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import ge.myvideo.hlsstremreader.alphaPlayer.LanguageSelectListener;
import ge.myvideo.hlsstremreader.alphaPlayer.PlayerListener;
import ge.myvideo.hlsstremreader.alphaPlayer.playback.MediaConfig;
import ge.myvideo.hlsstremreader.alphaPlayer.playback.PlaybackEngine;
import ge.myvideo.hlsstremreader.alphaPlayer.video.ScalingVideoLayer;
import ge.myvideo.hlsstremreader.alphaPlayer.video.VideoPlayer;
import ge.myvideo.tv.library.core.AppUtils;

public class SimpleVideoPlayer {

    private final Activity activity;
    private final VideoLayerHost host;
    private final ControlLayer controlLayer;
    private VideoSurfaceLayer videoLayer;
    private SubtitleLayer subtitleLayer;
    private LanguageSelectListener playerListener;

    public ControlLayer getControlLayer() {
        return controlLayer;
    }

    public SimpleVideoPlayer(Activity activity, FrameLayout container, MediaConfig mediaStreamConfig, String userAgent, boolean showSubtitles) {
        // Delegates with no initial seek and no visibility listener.
        this(activity, container, mediaStreamConfig, userAgent, showSubtitles, 0, null);
    }

    public void seekTo(int i) {
        AppUtils.logInfo("SimpleVideoPlayer", "i = [" + i + "]");
        host.getPlayer().seekTo(i);
    }

    /**
     * Layers are stacked in list order, video then subtitles then controls, so the controls draw
     * on top. A seekTo of 0 or less skips the initial seek.
     */
    public SimpleVideoPlayer(Activity activity, FrameLayout container, MediaConfig mediaStreamConfig, String userAgent, boolean showSubtitles, int seekTo, LayerVisibilityListener l) {
        this.activity = activity;

        controlLayer = new ControlLayer(userAgent, l);
        controlLayer.setLanguageListener(playerListener);
        subtitleLayer = new SubtitleLayer();
        videoLayer = new VideoSurfaceLayer(showSubtitles);

        List<Layer> layers = new ArrayList<>();
        layers.add(videoLayer);
        layers.add(subtitleLayer);
        layers.add(controlLayer);

        host = new VideoLayerHost(activity, container, mediaStreamConfig, layers);

        if (seekTo > 0) {
            // Runs after VideoLayerHost has already prepared the engine.
            host.getPlaybackEngine().seekTo(seekTo);
        }
    }

    /**
     * seekTo is passed into VideoLayerHost, which hands it to the VideoPlayer, and is applied
     * again afterwards through the player control; the engine check finds no engine on this path.
     */
    public SimpleVideoPlayer(Activity activity, FrameLayout container, String videoUrl, String userAgent, int seekTo, LayerVisibilityListener l) {
        this.activity = activity;

        controlLayer = new ControlLayer(userAgent, l);
        controlLayer.setLanguageListener(playerListener);
        // This local shadows the field, so videoLayer and subtitleLayer stay null here;
        // the null checks in later methods skip them for this constructor.
        ScalingVideoLayer videoLayer = new ScalingVideoLayer();

        List<Layer> layers = new ArrayList<>();
        layers.add(videoLayer);
        layers.add(controlLayer);

        host = new VideoLayerHost(activity, container, videoUrl, seekTo, layers);
        host.getVideoPlayer().getPlayerControl().addCallback(controlLayer);
        PlaybackEngine playbackEngine = host.getPlaybackEngine();
        if (playbackEngine != null && seekTo > 0)
            playbackEngine.seekTo(seekTo);

        VideoPlayer vp = host.getVideoPlayer();
        if (vp != null && seekTo > 0)
            vp.getPlayerControl().seekTo(seekTo);
    }

    /**
     * Adds the listener to whichever player this instance built: the engine on the MediaConfig
     * path, otherwise the VideoPlayer; if neither exists, the listener is dropped.
     */
    public void setSubtitleListener(PlayerListener listener) {
        PlaybackEngine playbackEngine = host.getPlaybackEngine();
        if (playbackEngine != null) {
            playbackEngine.addListener(listener);
        } else {
            VideoPlayer vp = host.getVideoPlayer();
            if (vp != null)
                vp.addListener(listener);
        }
    }

    public int getCurrentPosition() {
        return host.getPlayer().getCurrentPosition();
    }

    public int getDuration() {
        return host.getPlayer().getDuration();
    }

    public void hideControls() {
        controlLayer.hide();
        // The URL-based constructor creates no subtitle layer
        if (subtitleLayer != null) {
            subtitleLayer.setLayerVisibility(View.GONE);
        }
    }

    public void showControls() {
        controlLayer.show();
    }

    /**
     * Sends the video layer to the back; only the MediaConfig constructor sets videoLayer, so this
     * method and hideSubtitles do nothing under the URL constructor.
     */
    public void showSubtitles() {
        if (videoLayer != null)
            videoLayer.sendToBack();
    }

    public void hideSubtitles() {
        if (videoLayer != null)
            videoLayer.bringToFront();
    }

    /**
     * Turns the video layer's overlay-on-top setting off before pausing; play turns it back on
     * before starting.
     */
    public void pause() {
        if (videoLayer != null) {
            videoLayer.setOverlayOnTop(false);
        }

        host.getPlayer().pause();
    }

    public void play() {
        if (videoLayer != null) {
                videoLayer.setOverlayOnTop(true);
        }
        host.getPlayer().start();
    }

    public void setLayerListener(LayerVisibilityListener l) {
        controlLayer.setLayerListener(l);
    }

    public void lockControls() {
        controlLayer.lock();

    }

    public boolean isControlsVisible() {
        return controlLayer.isShowing();
    }

    /**
     * Reapplies the control layer's insets; updateInsets changes margins only in landscape.
     */
    public void refreshControls() {
        controlLayer.updateInsets();
    }

    /**
     * The video layer is detached and the engine's player stopped while the engine still exists,
     * because host.release then releases the engine and sets it to null.
     */
    public void release() {
        if (videoLayer != null)
            videoLayer.detachPlayer();
        if (host.getPlaybackEngine() != null)
            host.getPlaybackEngine().getPlayer().stop();
        host.release();
    }

    public void syncControls() {
        controlLayer.sync();
    }

    public void setPlayerListener(LanguageSelectListener playerListener) {
        controlLayer.setLanguageListener(playerListener);
    }

    public void setFullscreenListener(LayerChangeListener l) {
        controlLayer.setFullscreenListener(l);
    }

    public void setQualityListener(ControlBinder listener, boolean isHdQualityOn) {
        controlLayer.setQualityListener(listener, isHdQualityOn);
    }

    public void hideHdButton() {
        controlLayer.hideHdButton();
    }
}
