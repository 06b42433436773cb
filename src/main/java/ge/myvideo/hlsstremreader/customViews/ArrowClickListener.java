/*
 * Click listener that hides the given DVRView by setting its visibility to GONE on any click.
 */
package ge.myvideo.hlsstremreader.customViews;

import android.view.View;

class ArrowClickListener implements View.OnClickListener {
	final DVRView dvrView;

	ArrowClickListener(DVRView dvrView) {
		this.dvrView = dvrView;
	}

	@Override
	public void onClick(View v) {
		dvrView.setVisibility(View.GONE);
	}
}
