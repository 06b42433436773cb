/*
 * Contract for a stacked view: LayerManager builds its view, then notifies it.
 */
package ge.myvideo.hlsstremreader.alphaPlayer.controls;

import android.widget.FrameLayout;

public interface Layer {
    void onLayerDisplayed(LayerManager manager);
    FrameLayout createLayerView(LayerManager manager);
}
