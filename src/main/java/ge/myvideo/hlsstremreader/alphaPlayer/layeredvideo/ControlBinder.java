/*
 * Callback contract for wiring a player control onto a given image button.
 */
package ge.myvideo.hlsstremreader.alphaPlayer.layeredvideo;

import android.widget.ImageButton;

public interface ControlBinder {
    void bindButton(ImageButton button);
}
