/*
 * Callback TvControlLayer invokes when the channels button is clicked and a listener is set.
 */
package ge.myvideo.hlsstremreader.alphaPlayer.controls;

public interface ChannelsListener {
    void onChannelsClicked();
}
