/*
 * A player layer whose view is the inflated video surface. createView stores the host, registers a
 * size listener with the host's playback engine and adds a surface callback to the surface view.
 * Those helpers read the host, surfaceView and overlayOnTop fields back from this object.
 * detachPlayer unregisters the size listener and needs createView to have run first, since
 * createView sets the host.
 */
package ge.myvideo.hlsstremreader.alphaPlayer.layeredvideo;

import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.widget.FrameLayout;

import az.myvideo.mobile.R;

import ge.myvideo.hlsstremreader.alphaPlayer.PlayerListener;

public class VideoSurfaceLayer implements Layer {
    private PlayerListener playerListener = new VideoSizeListener(this);

    private SurfaceHolder.Callback surfaceCallback = new SurfaceCallback(this);
    VideoSurfaceView surfaceView;
    /**
     * Read by the surface callback as the play-when-ready value when the surface is created.
     */
    boolean overlayOnTop = false;
    VideoLayerHost host;

    public VideoSurfaceLayer(boolean overlayOnTop) {
        this.overlayOnTop = overlayOnTop;
    }
    @Override
    public FrameLayout createView(VideoLayerHost videoLayerHost) {
        this.host = videoLayerHost;
        LayoutInflater inflater = videoLayerHost.getActivity().getLayoutInflater();
        FrameLayout view = (FrameLayout) inflater.inflate(R.layout.video_surface_layer, null);
        // The size listener stays registered until detachPlayer removes it. A host built from a URL
        // has no controller to listen to.
        if (videoLayerHost.getPlaybackEngine() != null) {
            videoLayerHost.getPlaybackEngine().addListener(playerListener);
        }
        surfaceView = (VideoSurfaceView) view.findViewById(R.id.surface_view);
        if (surfaceView != null) {
            surfaceView.getHolder().addCallback(surfaceCallback);
        }
        return view;
    }

    @Override
    public void attach(VideoLayerHost host) {

    }
    public void sendToBack(){
        // Both z-order calls need createView to have found the surface view.
        surfaceView.setZOrderMediaOverlay(false);
    }
    public void bringToFront(){
        surfaceView.setZOrderMediaOverlay(true);
    }

    public void setOverlayOnTop(boolean overlayOnTop) {
        this.overlayOnTop = overlayOnTop;
    }

    public void detachPlayer() {
        if (host.getPlaybackEngine() != null) {
            host.getPlaybackEngine().removeListener(playerListener);
        }
    }

}
