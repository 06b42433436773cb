/*
 * Refreshes the control layer's progress, then reposts the layer's progress updater on its handler
 * to run again one second later.
 */
package ge.myvideo.hlsstremreader.alphaPlayer.layeredvideo;

class ProgressTicker implements Runnable {
    final ControlLayer player;

    ProgressTicker(ControlLayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        player.updateProgress();
        player.handler.postDelayed(player.progressUpdater, 1000);
    }
}
