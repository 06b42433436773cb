package ge.myvideo.hlsstremreader.alphaPlayer.layeredvideo;

import android.app.Activity;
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

/**
 * Builds a video layer and a control layer over a VideoLayerHost and forwards play, pause, seek
 * and listener calls to it.
 */
public class SimpleVideoPlayer {

    private final Activity activity;
    private final VideoLayerHost host;
    private final ControlLayer controlLayer;
    private VideoSurfaceLayer subtitleController;
    private SubtitleLayer subtitleLayer;
    private LanguageSelectListener playerListener;

    public ControlLayer getControlLayer() {
        return controlLayer;
    }

    public SimpleVideoPlayer(Activity activity, FrameLayout container, MediaConfig mediaStreamConfig, String userAgent, boolean showSubtitles) {
        // Defaults to no initial seek and no visibility listener.
        this(activity, container, mediaStreamConfig, userAgent, showSubtitles, 0, null);
    }

    public void seekTo2(int i) {
        AppUtils.logInfo("SimpleVideoPlayer", "i = [" + i + "]");
        host.getPlayer().seekTo(i);
    }

    public SimpleVideoPlayer(Activity activity, FrameLayout container, MediaConfig mediaStreamConfig, String userAgent, boolean showSubtitles, int seekTo, LayerVisibilityListener l) {
        this.activity = activity;

        controlLayer = new ControlLayer(userAgent, l);
        // playerListener has not been assigned yet, so this passes null; setPlayerListener
        // installs the real language listener.
        controlLayer.setLanguageListener(playerListener);
        subtitleLayer = new SubtitleLayer();
        subtitleController = new VideoSurfaceLayer(showSubtitles);

        // The video layer goes first so the controls are drawn above it.
        List<Layer> layers = new ArrayList<>();
        layers.add(subtitleController);
        layers.add(subtitleLayer);
        layers.add(controlLayer);

        host = new VideoLayerHost(activity, container, mediaStreamConfig, layers);

        // Zero or negative means no initial seek.
        if (seekTo > 0) {
            host.getLayerController().seekTo(seekTo);
        }
    }

    public SimpleVideoPlayer(Activity activity, FrameLayout container, String videoUrl, String userAgent, int seekTo, LayerVisibilityListener l) {
        this.activity = activity;

        controlLayer = new ControlLayer(userAgent, l);
        controlLayer.setLanguageListener(playerListener);
        // This local shadows the field, so subtitleController and subtitleLayer stay null here;
        // the null checks in later methods skip them for this constructor.
        ScalingVideoLayer subtitleController = new ScalingVideoLayer();

        List<Layer> layers = new ArrayList<>();
        layers.add(subtitleController);
        layers.add(controlLayer);

        host = new VideoLayerHost(activity, container, videoUrl, seekTo, layers);
        host.getUrlController().getPlayerControl().addCallback(controlLayer);
        // The engine is null for a URL-based host, so only the URL player's seek runs below.
        PlaybackEngine playbackEngine = host.getLayerController();
        if (playbackEngine != null && seekTo > 0)
            playbackEngine.seekTo(seekTo);

        VideoPlayer vp = host.getUrlController();
        if (vp != null && seekTo > 0)
            vp.getPlayerControl().seekTo(seekTo);
    }

    /**
     * Prefers the playback engine and falls back to the URL player; with neither, the listener is
     * dropped.
     */
    public void setSubtitleListener(PlayerListener listener) {
        PlaybackEngine playbackEngine = host.getLayerController();
        if (playbackEngine != null) {
            playbackEngine.addListener(listener);
        } else {
            VideoPlayer vp = host.getUrlController();
            if (vp != null)
                vp.addListener(listener);
        }
    }

    public int getCurrentPosition2() {
        return host.getPlayer().getCurrentPosition();
    }

    public int getDuration2() {
        return host.getPlayer().getDuration();
    }

    public void hideControls() {
        controlLayer.hide();
        // The URL-based constructor creates no subtitle layer
        if (subtitleLayer != null) {
            // 8 is View.GONE.
            subtitleLayer.setLayerVisibility(8);
        }
    }

    public void showControls() {
        controlLayer.show();
    }

    public void showSubtitles() {
        if (subtitleController != null)
            subtitleController.sendToBack();
    }

    public void hideSubtitles() {
        if (subtitleController != null)
            subtitleController.bringToFront();
    }

    public void pause2() {
        if (subtitleController != null) {
            subtitleController.setOverlayOnTop(false);
        }

        host.getPlayer().pause();
    }

    public void play() {
        if (subtitleController != null) {
                subtitleController.setOverlayOnTop(true);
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

    public void refreshControls() {
        controlLayer.updateInsets();
    }

    /**
     * The video layer is released and the engine's player stopped before the host releases the
     * engine.
     */
    public void release() {
        if (subtitleController != null)
            subtitleController.detachPlayer();
        if (host.getLayerController() != null)
            host.getLayerController().getPlayer().stop();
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
