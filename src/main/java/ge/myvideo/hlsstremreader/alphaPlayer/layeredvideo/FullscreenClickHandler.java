/*
 * Forwards a click to the LayerChangeListener's onLayerChanged; ControlLayer.setFullscreenListener
 * attaches it to the download button, and what happens next is up to the listener.
 */
package ge.myvideo.hlsstremreader.alphaPlayer.layeredvideo;

import android.view.View;

class FullscreenClickHandler implements View.OnClickListener {

	final ControlLayer control;
	final LayerChangeListener l;

	FullscreenClickHandler(ControlLayer control, LayerChangeListener l) {
		this.control = control;
		this.l = l;
	}

    @Override
    public void onClick(View v) {
        l.onLayerChanged();
    }
}
