/*
 * Toggles fullscreen on the control layer when clicked, then reapplies the layer's insets;
 * ControlLayer binds it to both fullscreen buttons.
 */
package ge.myvideo.hlsstremreader.alphaPlayer.layeredvideo;

import android.view.View;

class FullscreenToggleHandler implements View.OnClickListener {

	final ControlLayer control;

	FullscreenToggleHandler(ControlLayer control) {
		this.control = control;
	}

    @Override
    public void onClick(View v) {
        control.toggleFullscreen();
        control.updateInsets();
    }
}
