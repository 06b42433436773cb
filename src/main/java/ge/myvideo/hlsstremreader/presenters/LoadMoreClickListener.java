package ge.myvideo.hlsstremreader.presenters;

import android.view.View;

import ge.myvideo.tv.library.models.sections.ItemList;

class LoadMoreClickListener implements View.OnClickListener {

	final LoadMorePresenter presenter;
	final ItemList item;

	LoadMoreClickListener(LoadMorePresenter presenter, ItemList item) {
		this.presenter = presenter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		// presenter.itemClickListener is read at click time, not captured, so a listener replaced after
		// binding still receives it.
		presenter.itemClickListener.onItemClicked(item);
	}
}
