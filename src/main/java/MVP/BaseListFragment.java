package MVP;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import ge.myvideo.hlsstremreader.activities.MainActivity;
import ge.myvideo.hlsstremreader.helpers.NavHelper;
import ge.myvideo.tv.library.bases.BaseApplication;

import java.util.Collection;
import java.util.List;

/**
 * Base for list screens, the fragment twin of BaseVerticalGridActivity. Subclasses give the layout
 * and the SuperRecyclerView id in it, register item types in setupPresenter() and receive item
 * clicks in onEventReceived.
 */
public abstract class BaseListFragment extends Fragment implements EventListener, SwipeRefreshLayout.OnRefreshListener, OnMoreListener {
    private final ItemTypes itemTypes = new ItemTypes();
    /**
     * Exists from construction, so the list can be read before there is a view; every new view
     * starts with an empty one, as subclasses load their items in onViewCreated.
     */
    private BasePresenter presenter = new BasePresenter(itemTypes);
    private SuperRecyclerView superRecyclerView;
    /**
     * Passed to setupMoreListener: load-more is asked for when this many items are left below.
     */
    private int pageSize = 10;

    public abstract String getScreenName();

    public abstract int getLayoutId();

    public abstract int getRecyclerViewId();

    /**
     * Registers the presenter of each item class the list shows. Runs once, in onCreate.
     */
    public void setupPresenter() {
    }

    /**
     * Settings of the list, applied after its layout manager.
     */
    public void setupList() {
        superRecyclerView.getRecyclerView().setHasFixedSize(true);
    }

    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupPresenter();
        trackScreen();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        superRecyclerView = (SuperRecyclerView) view.findViewById(getRecyclerViewId());
        superRecyclerView.setLayoutManager(createLayoutManager());
        setupList();
        presenter = new BasePresenter(itemTypes);
        ItemAdapter adapter = new ItemAdapter(presenter, null);
        adapter.setDataListener(new EventDispatcher(this));
        superRecyclerView.setAdapter(adapter);
    }

    /**
     * Sends a screen view under getScreenName(); screens without a name are not tracked.
     */
    public void trackScreen() {
        if (getScreenName() == null) {
            return;
        }
        Tracker tracker = ((BaseApplication) getActivity().getApplication()).getTracker();
        tracker.setScreenName(getScreenName());
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    public void registerItemType(Class cls, Presenter presenter) {
        itemTypes.register(cls, presenter);
    }

    /**
     * Returns the item's position, appending it first when it is not in the list yet.
     */
    public int addItem(Object item) {
        int position = presenter.getItemPosition(item);
        if (position < 0) {
            presenter.add(item);
            position = presenter.size() - 1;
        }
        return position;
    }

    /**
     * Appends even when the item is already listed.
     */
    public void appendItem(Object item) {
        presenter.add(item);
    }

    public void addItems(int index, Collection<?> items) {
        presenter.addAll(index, items);
    }

    public void clearItems() {
        presenter.clear();
    }

    public int getItemCount() {
        return presenter.size();
    }

    public List<Object> getItems() {
        return presenter.getAll();
    }

    public int indexOf(Object item) {
        return presenter.getItemPosition(item);
    }

    public void notifyRangeChanged(int start, int count) {
        presenter.notifyRangeChanged(start, count);
    }

    /**
     * The spinner takes the list's place until hideProgress().
     */
    public void showProgress() {
        superRecyclerView.showProgress();
    }

    public void hideProgress() {
        superRecyclerView.hideProgress();
        superRecyclerView.showRecycler();
    }

    /**
     * From now on scrolling near the end calls onMoreAsked.
     */
    public void setupLoadMore() {
        superRecyclerView.setupMoreListener(this, pageSize);
    }

    public void disableLoadMore() {
        superRecyclerView.removeMoreListener();
        superRecyclerView.hideMoreProgress();
    }

    /**
     * Shows the load-more spinner; it goes when the next items arrive. Subclasses load the next
     * page.
     */
    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        superRecyclerView.showMoreProgress();
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onEventReceived(ViewHolder viewHolder, Object item) {
    }

    public SuperRecyclerView getRecyclerContainer() {
        return superRecyclerView;
    }

    public View getContentView() {
        return getView();
    }

    /**
     * Null when the fragment is not shown in MainActivity.
     */
    public MainActivity getMainActivity() {
        return getActivity() instanceof MainActivity ? (MainActivity) getActivity() : null;
    }

    /**
     * Opens the video player; null outside MainActivity.
     */
    public NavHelper getPlayerHost() {
        MainActivity mainActivity = getMainActivity();
        return mainActivity != null ? mainActivity.getNavHelper() : null;
    }

    /**
     * Opens a video category; null outside MainActivity.
     */
    public MainActivity getCategoryHost() {
        return getMainActivity();
    }
}
