/*
 * Passes the clicked quality button to the ControlBinder's bindButton;
 * ControlLayer.setQualityListener attaches it, and what happens next is up to the binder.
 */
package ge.myvideo.hlsstremreader.alphaPlayer.layeredvideo;

import android.view.View;
import android.widget.ImageButton;

class QualityClickHandler implements View.OnClickListener {

	final ControlLayer control;
	final ControlBinder l;

	QualityClickHandler(ControlLayer control, ControlBinder l) {
		this.control = control;
		this.l = l;
	}

    @Override
    public void onClick(View v) {
        l.bindButton((ImageButton) v);
    }
}
