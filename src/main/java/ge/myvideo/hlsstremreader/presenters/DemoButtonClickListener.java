package ge.myvideo.hlsstremreader.presenters;

import android.view.View;

import ge.myvideo.tv.library.core.AppUtils;

/**
 * Click on the demo card's button. The card is a placeholder and its button has no action; the
 * click is only logged.
 */
class DemoButtonClickListener implements View.OnClickListener {

	final DemoPresenter presenter;
	final DemoPresenter$ViewHolder holder;

	DemoButtonClickListener(DemoPresenter presenter, DemoPresenter$ViewHolder holder) {
		this.presenter = presenter;
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		AppUtils.logInfo("DemoPresenter", "demo button clicked at " + holder.getAdapterPosition());
	}
}
