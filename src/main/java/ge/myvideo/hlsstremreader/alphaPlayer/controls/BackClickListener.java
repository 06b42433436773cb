/*
 * Finishes the host activity when the back arrow in TvControlLayer's small layout is clicked,
 * reaching it through the layer's LayerManager.
 */
package ge.myvideo.hlsstremreader.alphaPlayer.controls;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final TvControlLayer layer;
    BackClickListener(TvControlLayer layer) {
        this.layer = layer;
    }

    @Override
    public void onClick(View v) {
        layer.getTvLayerManager().getActivity().finish();
    }
}
