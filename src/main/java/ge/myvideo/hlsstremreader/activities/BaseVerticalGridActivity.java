/*
 * List screen built on a SuperRecyclerView. onCreate finds the view by getRecyclerViewId, gives it
 * a vertical linear layout, and creates the item-type registry. It lets the subclass register
 * types in setupPresenter, then installs an MVP.BasePresenter over that registry. Installing a
 * presenter rebuilds an MVP.ItemAdapter that carries dataListener and attaches it. From then on
 * addItem, insertItem, addItems, refresh and getItems all act on the presenter. The loading
 * helpers only switch the progress and list views; they load nothing themselves.
 */
package ge.myvideo.hlsstremreader.activities;

import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.Collection;
import java.util.List;

public abstract class BaseVerticalGridActivity extends BaseMobileActivity implements MVP.EventListener, SwipeRefreshLayout.OnRefreshListener, OnMoreListener {
	private MVP.BasePresenter presenter;
	private MVP.ItemAdapter adapter;
	private RecyclerView recyclerView;
	private MVP.HeaderProvider headerProvider;
	private SuperRecyclerView superRecyclerView;
	private MVP.EventListener listener;
	private boolean initialized;
	private MVP.ItemTypes itemTypes;
	/**
	 * Built once and given to every adapter that rebuildAdapter creates, so item events keep going
	 * to the same binder.
	 */
	final MVP.DataListener dataListener = new ItemClickListenerBinder(this);
	private boolean loading = false;
	/**
	 * Passed to setupMoreListener as the threshold for asking for more items; 10 unless
	 * getPageSize is overridden.
	 */
	private int pageSize = 10;
	private boolean paging = false;

	@Override
	public int getLayoutId() {
		return 0;
	}

	public void hideLoadMore() {
		superRecyclerView.hideMoreProgress();
	}

	public int getPageSize() {
		return pageSize;
	}


	/**
	 * Hides the list while the full-screen progress shows; hideLoading reverses both steps.
	 */
	public void showLoading() {
		superRecyclerView.showProgress();
		superRecyclerView.hideRecycler();
	}

	public void hideLoading() {
		superRecyclerView.hideProgress();
		superRecyclerView.showRecycler();
	}

	public abstract int getRecyclerViewId();

	@Override
	public void onRefresh() {


	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

			case android.R.id.home: {
				// Respond to the action bar's Up/Home button
				NavUtils.navigateUpFromSameTask(this);
				return true;
			}
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	public SuperRecyclerView getSuperRecyclerView() {
		return superRecyclerView;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Runs before initialized becomes true, so this activity is stored as the listener. After
		// onCreate, setListener ignores every call.
		setListener(this);
		superRecyclerView = (SuperRecyclerView) findViewById(getRecyclerViewId());
		recyclerView = superRecyclerView.getRecyclerView();
		initialized = true;
		// An adapter only exists here if a presenter was set before onCreate; it is attached to
		// the inner RecyclerView.
		if (adapter != null) {
			recyclerView.setAdapter(adapter);
		}

		recyclerView.setLayoutManager(createLayoutManager());
		recyclerView.setHasFixedSize(true);
		// The registry must exist before setupPresenter, because registerItemType writes into it
		// and would throw NullPointerException if it were null.
		itemTypes = new MVP.ItemTypes();
		setupPresenter();
		// Created after setupPresenter so the presenter starts with all registered types.
		// setPresenter then replaces the adapter and attaches it now that the view exists.
		setPresenter(new MVP.BasePresenter(itemTypes));

	}

	public abstract void setupPresenter();

	public void refresh() {
		// Only clears the presenter's items; no reload is started here.
		presenter.clear();
	}

	public List<Object> getItems() {
		return presenter.getAll();
	}

	public MVP.BasePresenter getPresenter() {
		return presenter;
	}

	public void setupLoadMore() {
		superRecyclerView.setupMoreListener(this, getPageSize());
	}

	@Override
	public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
		// Only makes the load-more progress view visible; it does not fetch any items.
		superRecyclerView.getMoreProgressView().setVisibility(View.VISIBLE);
	}


	public RecyclerView.LayoutManager createLayoutManager() {
		return new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
	}

	public void notifyRangeChanged(int i, int delta) {
		presenter.notifyRangeChanged(i, delta);
	}

	public int getItemCount() {
		return presenter.size();
	}

	public void addItem(Object mediaItem) {
		presenter.add(mediaItem);
	}

	public void insertItem(int index, Object item) {
		presenter.insert(index, item);
	}

	public void addItems(int index, Collection li) {
		presenter.addAll(index, li);
	}

	public void registerItemType(Class cls, MVP.Presenter presenter) {
		itemTypes.register(cls, presenter);
	}

	public final MVP.EventListener getListener() {
		return listener;
	}

	public void setListener(MVP.EventListener listener) {
		// The listener can be set only before onCreate finishes; later calls leave it unchanged.
		if (!initialized) {
			this.listener = listener;
		}
	}

	public final void setPresenter(MVP.BasePresenter presenter) {
		this.presenter = presenter;
		rebuildAdapter();
	}

	public void loadIfEmpty() {
		// Shows the spinner only when the presenter holds no items, for example a size of 0; it
		// starts no load.
		if (getItemCount() < 1) {
			showLoading();
		}
	}

	public void resetLoadingState() {
		hideLoadMore();
		hideLoading();
	}

	/**
	 * Always throws away the old adapter. With a presenter, it builds a new one over the presenter
	 * and headerProvider. Before onCreate, recyclerView is still null, so the new adapter is only
	 * kept; onCreate attaches it later.
	 */
	void rebuildAdapter() {
		adapter = null;

		if (presenter != null) {
			adapter = new MVP.ItemAdapter(presenter, headerProvider);
			adapter.setDataListener(dataListener);
		}

		if (recyclerView != null && adapter != null) {
			superRecyclerView.setAdapter(adapter);
		}
	}

	@Override
	public void onEventReceived(MVP.ViewHolder viewHolder, Object data) {

	}
}
