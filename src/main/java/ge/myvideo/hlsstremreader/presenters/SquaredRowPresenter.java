/*
 * Horizontal row presenter that keeps all of HorizontalRowPresenter's behaviour and only supplies
 * the squared row layout.
 */
package ge.myvideo.hlsstremreader.presenters;

import MVP.HorizontalRowPresenter;

import az.myvideo.mobile.R;

public class SquaredRowPresenter extends HorizontalRowPresenter {

	public SquaredRowPresenter(MVP.PresenterSelector presenterSelector) {
		super(presenterSelector);
	}

	@Override
	public int getLayoutResourceId() {
		// The superclass inflates rows from this layout.
		return R.layout.row_horizontal_squared;
	}
}
