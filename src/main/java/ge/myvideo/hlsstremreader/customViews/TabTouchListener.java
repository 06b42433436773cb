/*
 * Reports each touch on the tab strip to the view's overlay listener, if one is set. It returns
 * false, so the strip still handles the touch.
 */
package ge.myvideo.hlsstremreader.customViews;

import android.view.MotionEvent;
import android.view.View;

class TabTouchListener implements View.OnTouchListener {
	final DVRView dvrView;

	TabTouchListener(DVRView dvrView) {
		this.dvrView = dvrView;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (dvrView.prolongListener != null)
			dvrView.prolongListener.onOverlayTouched();
		return false;
	}
}
