/*
 * Horizontal row presenter that keeps all of HorizontalRowPresenter's behaviour and only supplies
 * the tall row layout.
 */
package ge.myvideo.hlsstremreader.presenters;

import MVP.HorizontalRowPresenter;

import az.myvideo.mobile.R;

public class TallRowPresenter extends HorizontalRowPresenter {

	public TallRowPresenter(MVP.PresenterSelector presenterSelector) {
		super(presenterSelector);
	}

	@Override
	public int getLayoutResourceId() {
		// The superclass inflates rows from this layout.
		return R.layout.row_horizontal_tall;
	}

}
