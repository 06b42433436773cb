/*
 * Callback the host implements to learn the program list was touched.
 */
package ge.myvideo.hlsstremreader.fragments;

public interface PlayerOverlayListener {
    void onOverlayTouched();
}
