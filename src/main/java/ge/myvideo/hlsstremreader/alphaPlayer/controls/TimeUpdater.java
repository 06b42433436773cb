/*
 * Once-per-second tick that converts the player's position into a schedule timestamp for
 * TvControlLayer's clock text. It prefers the engine and falls back to the local player. With
 * neither player, or without media info, playbackPosition keeps its last value before the text is
 * redrawn.
 */
package ge.myvideo.hlsstremreader.alphaPlayer.controls;

import ge.myvideo.hlsstremreader.alphaPlayer.playback.PlaybackEngine;
import ge.myvideo.hlsstremreader.alphaPlayer.video.VideoPlayer;

class TimeUpdater implements Runnable{
    final TvControlLayer controlLayer;
    TimeUpdater(TvControlLayer controlLayer) {
        this.controlLayer = controlLayer;
    }

    @Override
    public void run() {
        PlaybackEngine engine  =controlLayer.getTvLayerManager().getPlaybackEngine();

        VideoPlayer  localPlayer =   controlLayer.getTvLayerManager().getLocalPlayer();

        if (engine != null && controlLayer.getTvLayerManager().getMediaInfo() != null) {
            int currentPosition = (int) engine.getCurrentPosition();
            TvControlLayer.playbackPosition = controlLayer.seekTimeFor(currentPosition);

        } else if (localPlayer != null && controlLayer.getTvLayerManager().getMediaInfo() != null ) {

            int currentPosition = localPlayer.getPlayerControl().getCurrentPosition();
            TvControlLayer.playbackPosition = controlLayer.seekTimeFor(currentPosition);

        }

        controlLayer.updateTimeStamp();

        // Reposts the layer's own timeUpdater, so the loop continues until that callback is
        // removed from the handler.
        controlLayer.handler.postDelayed(controlLayer.timeUpdater, 1000L);
    }
}
