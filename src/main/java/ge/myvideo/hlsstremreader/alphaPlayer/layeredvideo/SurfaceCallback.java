/*
 * Ties the video surface's lifecycle to the host's playback engine. When the surface is created,
 * the engine receives it and may resume playback; when it is destroyed, the surface is cleared.
 * Both steps are skipped when the host has no engine.
 */
package ge.myvideo.hlsstremreader.alphaPlayer.layeredvideo;

import android.view.SurfaceHolder;

import ge.myvideo.hlsstremreader.alphaPlayer.playback.PlaybackEngine;

class SurfaceCallback implements SurfaceHolder.Callback {
    final VideoSurfaceLayer layer;

    SurfaceCallback(VideoSurfaceLayer layer) {
        this.layer = layer;
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        PlaybackEngine exoPlayer = layer.host.getPlaybackEngine();
        if (exoPlayer != null) {
            exoPlayer.setSurface(surfaceHolder.getSurface());
            // Play-when-ready follows overlayOnTop when the surface is valid or when getSelectedTrack(0) returns -1.
            if (exoPlayer.getSurface().isValid() || exoPlayer.getSelectedTrack(0) == -1)
                exoPlayer.setPlayWhenReady(layer.overlayOnTop);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        if (layer.host.getPlaybackEngine() != null) {
            layer.host.getPlaybackEngine().clearSurface();
        }
    }
}
