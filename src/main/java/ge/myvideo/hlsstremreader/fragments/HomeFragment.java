/*
 * Drives the home screen list, which is a single mixed list of section titles, video items,
 * load-more entries and horizontal adapter rows. Once the view is created, refresh shows progress
 * and asks SectionsService for sections. HomeLoadCallback then rebuilds the list, sending video
 * sections through addRow, which shows one page of a section. onItemClicked expands the rest of
 * that section. Item clicks are routed by type to the player or to other activities. The floating
 * action menu offers camera and gallery uploads. onResume reloads the list once more than five
 * minutes have passed since lastRefresh.
 */
package ge.myvideo.hlsstremreader.fragments;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import az.myvideo.mobile.R;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import MVP.BaseListFragment;
import MVP.ViewHolder;

import ge.myvideo.hlsstremreader.BuildConfig;
import ge.myvideo.hlsstremreader.activities.MovieDetailsActivity;
import ge.myvideo.hlsstremreader.activities.TvPlayerOverlayActivity;
import ge.myvideo.hlsstremreader.activities.VideoChannelBrowserOverlayActivity;
import ge.myvideo.hlsstremreader.lists.ChannelPagerAdapter;
import ge.myvideo.hlsstremreader.lists.DvrListAdapter;
import ge.myvideo.hlsstremreader.lists.PlaceholderPage;
import ge.myvideo.hlsstremreader.lists.ProgramSectionAdapter;
import ge.myvideo.hlsstremreader.presenters.DemoPresenter;
import ge.myvideo.hlsstremreader.presenters.ItemClickListener;
import ge.myvideo.hlsstremreader.presenters.LoadMorePresenter;
import ge.myvideo.hlsstremreader.presenters.SectionTitlePresenter;
import ge.myvideo.hlsstremreader.presenters.SquaredRowPresenter;
import ge.myvideo.hlsstremreader.presenters.TallRowPresenter;
import ge.myvideo.hlsstremreader.presenters.VideoBigPresenter;
import ge.myvideo.hlsstremreader.presenters.VideoPresenter;
import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.core.TvApplication;
import ge.myvideo.tv.library.datatype.Channel;
import ge.myvideo.tv.library.datatype.ChannelInfo;
import ge.myvideo.tv.library.datatype.Movie;
import ge.myvideo.tv.library.models.ItemFeaturedVideo;
import ge.myvideo.tv.library.models.VideoItem;
import ge.myvideo.tv.library.models.sections.ItemList;
import ge.myvideo.tv.library.service.SectionsService;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseListFragment implements ItemClickListener {

    @Override
    public String getScreenName() {
        return "Home Fragment";
    }

    /**
     * Wall-clock milliseconds, written only by HomeLoadCallback.onWebViewUrl. It is 0 until that
     * runs, so the first onResume difference is the whole current time and always exceeds five
     * minutes.
     */
    long lastRefresh = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public int getRecyclerViewId() {
        return R.id.fragment_home_srv;
    }

    /**
     * Each class registered here is an item kind the list holds: addRow adds String titles, video
     * items and the ItemList itself as a load-more entry, and HomeLoadCallback adds the three
     * adapter row types.
     */
    @Override
    public void setupPresenter() {
        registerItemType(DvrListAdapter.class, new TallRowPresenter(this));
        registerItemType(ProgramSectionAdapter.class, new SquaredRowPresenter(this));
        registerItemType(ChannelPagerAdapter.class, new SquaredRowPresenter(this));
        registerItemType(VideoItem.class, new VideoPresenter());
        registerItemType(ItemFeaturedVideo.class, new VideoBigPresenter());
        registerItemType(String.class, new SectionTitlePresenter(false));
        registerItemType(ItemList.class, new LoadMorePresenter(this));
        registerItemType(PlaceholderPage.class, new DemoPresenter());
    }

    FloatingActionButton cameraButton;
    FloatingActionButton galleryButton;
    FloatingActionMenu menu;

    @Override
    public void onEventReceived(ViewHolder itemViewHolder, Object item) {
        AppUtils.logInfo("HomeFragment", item.toString());
        if (item instanceof VideoItem) {
            if (getPlayerHost() != null) getPlayerHost().showVideoPlayerFragment((VideoItem) item);
        }

        else if (item instanceof Movie) {
            MovieDetailsActivity.startWithMovie(getActivity(), (Movie) item);
        }

        else if (item instanceof Channel) {
            TvPlayerOverlayActivity.startWithChannel(getActivity(), (Channel) item);

        }

        else if (item instanceof ChannelInfo) {

            VideoChannelBrowserOverlayActivity.start(getActivity(),(ChannelInfo) item);

        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refresh();
        // The menu must be looked up before setupToggleAnimation runs, because that method reads
        // the menu's icon view.
        menu = (FloatingActionMenu) view.findViewById(R.id.menu);
        menu.setClosedOnTouchOutside(true);

        menu.setOnLongClickListener(new HomeLongClickListener(this));

        if (BuildConfig.IS_AZERI) {
            // HomeSnackbarClickListener sets this key to true, so the indefinite snackbar stops
            // appearing once OK has been pressed.
            boolean done = TvApplication.getPreferences().getBoolean("snackShown", false);
            if (!done) {
                Snackbar snack = Snackbar.make(getContentView(), R.string.katv_snack, Snackbar.LENGTH_INDEFINITE);
                View v = snack.getView();
                // Raises the snackbar text's line limit to five, so a longer message is not cut
                // short.
                TextView tv = (TextView) v.findViewById(R.id.snackbar_text);
                tv.setMaxLines(5);
                snack.setAction("OK", new HomeSnackbarClickListener(this));
                snack.show();
            }

        }

        cameraButton = (FloatingActionButton) view.findViewById(R.id.menu_camera);
        galleryButton = (FloatingActionButton) view.findViewById(R.id.menu_gallery);
        cameraButton.setOnClickListener(new HomeCameraClickListener(this));
        galleryButton.setOnClickListener(new HomeGalleryClickListener(this));

        setupToggleAnimation();
    }

    public void openMenu(){
        menu.open(true);
    }

    /**
     * Builds the icon animation that the menu plays when it toggles. The icon shrinks from full
     * size to 0.2 in 50 ms, then grows back to 1.0 in 150 ms, about 200 ms in all.
     */
    private void setupToggleAnimation() {
        AnimatorSet set = new AnimatorSet();

        ObjectAnimator scaleOutX = ObjectAnimator.ofFloat(menu.getMenuIconView(), "scaleX", 1.0f, 0.2f);
        ObjectAnimator scaleOutY = ObjectAnimator.ofFloat(menu.getMenuIconView(), "scaleY", 1.0f, 0.2f);

        ObjectAnimator scaleInX = ObjectAnimator.ofFloat(menu.getMenuIconView(), "scaleX", 0.2f, 1.0f);
        ObjectAnimator scaleInY = ObjectAnimator.ofFloat(menu.getMenuIconView(), "scaleY", 0.2f, 1.0f);

        scaleOutX.setDuration(50);
        scaleOutY.setDuration(50);

        scaleInX.setDuration(150);
        scaleInY.setDuration(150);

        // The listener's only callback, onAnimationStart, is empty, so attaching it has no visible
        // effect.
        scaleInX.addListener(new HomeToggleAnimationListener(this));

        set.play(scaleOutX).with(scaleOutY);
        // after(scaleOutX) holds the grow-back until the shrink has finished. The
        // OvershootInterpolator with tension 2 lets the icon pass full size briefly before it
        // settles.
        set.play(scaleInX).with(scaleInY).after(scaleOutX);
        set.setInterpolator(new OvershootInterpolator(2));

        menu.setIconToggleAnimatorSet(set);
    }

    /**
     * Adds a title, then the first getItemsToDisplay() items, then the row itself as a "load more" entry
     * holding what is left. For example, 12 items with a page size of 4 give a title, 4 videos and
     * a row with 8 remaining. A row with fewer items shows them all.
     */
    public void addRow(ItemList row) {
        // Recorded before the title is added, so the notified range starts at the title's
        // position.
        int startIdx = getItemCount();
        addItem(row.getTitle());
        List list = new ArrayList();
        // Stops at whichever comes first, the page size or the list end: a page size of 4 with 3
        // items takes all 3, and nothing is left for the load-more row.
        for (int i = 0; i < row.getItemsToDisplay() && i < row.getItems().size(); i++) {
            Object item = row.getItems().get(i);
            AppUtils.logInfo("BSS",row.getItems());
            list.add(item);
        }

        addItems(getItemCount(), list);
        // Takes the shown items out of the row, so the ItemList added next holds only the
        // leftovers that onItemClicked inserts later.
        row.getItems().removeAll(list);
        addItem(row);
        notifyRangeChanged(startIdx, row.getItemsToDisplay());
    }

    @Override
    public void onItemClicked(ItemList row) {
        int page = indexOf(row);
        addItems(page, row.getItems());
        notifyRangeChanged(page, row.getItems().size());
        row.getItems().clear();
        page = indexOf(row);
        notifyRangeChanged(page, 1);
    }

    public void refresh() {
        // HomeLoadCallback.onSectionsLoaded hides this progress indicator after it rebuilds the
        // list.
        showProgress();
        SectionsService.loadSections(new HomeLoadCallback(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        AppUtils.logInfo("HomeFragment", "onResume() called");

        long diff = (System.currentTimeMillis() - lastRefresh);
        AppUtils.logInfo("HomeFragment", "diff = " + diff);
        // 5 * 60 * 1000 = 300000 ms, which is five minutes.
        if (diff > 5 * 60 * 1000) {
            refresh();
            AppUtils.logInfo("HomeFragment", "TIME TO REFRESH");
        } else {
            AppUtils.logInfo("HomeFragment", "TOO EARLY TO REFRESH");
        }
    }
}
