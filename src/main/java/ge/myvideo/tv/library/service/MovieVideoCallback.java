/*
 * Receives the playable video URL resolved by MovieVideoListener or CdnUrlListener.
 */
package ge.myvideo.tv.library.service;

public interface MovieVideoCallback {
    void onRecieveMovieVideo(String movieUrl);
}
