/*
 * Receives start and pause notifications from the player controls.
 */
package ge.myvideo.hlsstremreader.alphaPlayer.playback;

public interface PlaybackListener {

    void onStart();
    void onPause();

}
