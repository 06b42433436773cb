/*
 * Callback pair for a layer being shown or hidden; ControlLayer receives one.
 */
package ge.myvideo.hlsstremreader.alphaPlayer.layeredvideo;

public interface LayerVisibilityListener {
    public void onShow();

    public void onHide();
}
