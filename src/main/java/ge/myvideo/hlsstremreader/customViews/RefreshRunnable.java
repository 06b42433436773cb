/*
 * Each run updates the DVR subtitle, then reposts the view's current refreshTask after one second.
 */
package ge.myvideo.hlsstremreader.customViews;

class RefreshRunnable implements Runnable {
	final DVRView dvrView;

	RefreshRunnable(DVRView dvrView) {
		this.dvrView = dvrView;
	}

	@Override
	public void run() {
		dvrView.refreshSubtitle();
		dvrView.handler.postDelayed(dvrView.refreshTask, 1000);
	}
}
