/*
 * Connects the VideoSurfaceLayer's SurfaceView to the engine: a new surface is handed to the
 * engine, and a destroyed one is cleared from it. Nothing happens when the manager has no engine.
 */
package ge.myvideo.hlsstremreader.alphaPlayer.controls;

import android.view.SurfaceHolder;

import ge.myvideo.hlsstremreader.alphaPlayer.playback.PlaybackEngine;

class SurfaceCallback implements SurfaceHolder.Callback {
    final VideoSurfaceLayer surfaceLayer;

    SurfaceCallback(VideoSurfaceLayer surfaceLayer) {
        this.surfaceLayer = surfaceLayer;
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        PlaybackEngine playbackEngine = surfaceLayer.layerManager.getPlaybackEngine();
        if (playbackEngine != null) {
            playbackEngine.setSurface(surfaceHolder.getSurface());
            // Play-when-ready follows the layer's overlay flag, set from playOnReady and later by
            // PlayerController.play; it is applied only when the surface is valid or the selected
            // track at index 0 is -1.
            if (playbackEngine.getSurface().isValid() || playbackEngine.getSelectedTrack(0) == -1) {
                playbackEngine.setPlayWhenReady(surfaceLayer.overlayEnabled);
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        if (surfaceLayer.layerManager.getPlaybackEngine() != null) {
            surfaceLayer.layerManager.getPlaybackEngine().clearSurface();
        }
    }
}
