package ge.myvideo.hlsstremreader.activities;

import ge.myvideo.hlsstremreader.alphaPlayer.layeredvideo.LayerChangeListener;

/**
 * Set on the player's layers: a press of the player's fullscreen button switches the screen
 * between the stretched player and the player above the list.
 */
class PlayerEventListener implements LayerChangeListener {
    final VideoPlayerOverlayActivity activity;

    PlayerEventListener(VideoPlayerOverlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayerChanged() {
        activity.toggleFullscreen();
    }
}
