/*
 * Click listener that ignores which view was clicked and always calls onSecondAction on the
 * presenter's listener.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.view.View;

class MovieFullDetailedSecondActionListener implements View.OnClickListener {

	final MovieFullDetailedPresenter presenter;

	MovieFullDetailedSecondActionListener(MovieFullDetailedPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onClick(View v) {
		// presenter.listener is read when the click happens, so it must be set before the first
		// click or this line throws.
		presenter.listener.onSecondAction();
	}
}
