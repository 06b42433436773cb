/*
 * Bottom layer that shows engine video on a VideoSurfaceView. createLayerView remembers the
 * manager, registers a VideoSizeListener on the engine and a SurfaceCallback on the view's holder.
 * Those helpers read surfaceView, layerManager and overlayEnabled back from this instance.
 * detachListener undoes the engine registration.
 */
package ge.myvideo.hlsstremreader.alphaPlayer.controls;

import android.view.SurfaceHolder;
import android.widget.FrameLayout;

import az.myvideo.mobile.R;

import ge.myvideo.hlsstremreader.alphaPlayer.PlayerListener;
import ge.myvideo.hlsstremreader.alphaPlayer.layeredvideo.VideoSurfaceView;

public class VideoSurfaceLayer implements Layer {
    VideoSurfaceView surfaceView;
    LayerManager layerManager;
    /**
     * SurfaceCallback reads this only when a surface is created, so changing it does not affect a
     * surface that already exists.
     */
    boolean overlayEnabled;
    private PlayerListener playerListener = new VideoSizeListener(this);
    private SurfaceHolder.Callback surfaceCallback = new SurfaceCallback(this);

    public VideoSurfaceLayer(boolean overlayEnabled) {
        this.overlayEnabled = overlayEnabled;
    }

    @Override
    public FrameLayout createLayerView(LayerManager layerManager) {
        // Stored before the callback is added because SurfaceCallback reaches the engine through
        // this field.
        this.layerManager = layerManager;
        FrameLayout layer = (FrameLayout) layerManager.getActivity().getLayoutInflater().inflate(R.layout.video_surface_layer, null);
        // A LayerManager built with the local-player constructor has no engine to listen to.
        if (this.layerManager.getPlaybackEngine() != null) {
            this.layerManager.getPlaybackEngine().addListener(this.playerListener);
        }
        this.surfaceView = (VideoSurfaceView) layer.findViewById(R.id.surface_view);
        if (this.surfaceView != null) {
            this.surfaceView.getHolder().addCallback(this.surfaceCallback);
        }
        return layer;
    }

    @Override
    public void onLayerDisplayed(LayerManager layerHost) {
    }

    public void lowerSurface() {
        // Takes the surface out of the media-overlay Z order; createLayerView must have found the
        // surface view first.
        surfaceView.setZOrderMediaOverlay(false);
    }

    public void setOverlayEnabled(boolean overlayEnabled) {
        this.overlayEnabled = overlayEnabled;
    }

    public void detachListener() {
        if (layerManager.getPlaybackEngine() != null) {
            layerManager.getPlaybackEngine().removeListener(playerListener);
        }
    }

}
