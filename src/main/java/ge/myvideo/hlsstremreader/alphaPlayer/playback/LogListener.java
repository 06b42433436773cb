/*
 * Receives text messages, one string per onMessage call.
 */
package ge.myvideo.hlsstremreader.alphaPlayer.playback;

public interface LogListener {

    void onMessage(String message);

}
