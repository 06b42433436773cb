/*
 * Click listener that always calls onSecondAction on the VideoInfoPresenter's listener, whichever
 * view was clicked.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.view.View;

class VideoInfoSecondActionListener implements View.OnClickListener {

	final VideoInfoPresenter presenter;

	VideoInfoSecondActionListener(VideoInfoPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onClick(View v) {
		// Throws if presenter.listener is still null when the click arrives.
		presenter.listener.onSecondAction();
	}
}
