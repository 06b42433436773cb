/*
 * Toggles play and pause through the control layer on click, then reapplies its insets; both
 * play/pause buttons share one instance.
 */
package ge.myvideo.hlsstremreader.alphaPlayer.layeredvideo;

import android.view.View;

class PlayPauseClickHandler implements View.OnClickListener {

	final ControlLayer control;

	PlayPauseClickHandler(ControlLayer control) {
		this.control = control;
	}

	@Override
	public void onClick(View v) {
		control.togglePlayPause();
		control.updateInsets();
	}
}
