/*
 * Listener contract notified, with no arguments, when a layer changes.
 */
package ge.myvideo.hlsstremreader.alphaPlayer.layeredvideo;

public interface LayerChangeListener {
    public void onLayerChanged();
}
