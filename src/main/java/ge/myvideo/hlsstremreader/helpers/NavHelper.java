/*
 * Drives the main screen's navigation. It switches between prebuilt NavigationBuilder structures
 * and applies each one to a shared ViewPager, its tab strip, the action bar title, a toolbar
 * container and a fragment container. Most section methods go through setCurrentStruct, which
 * records the outgoing structure, refills the adapter's item list from the new one, then calls
 * applyParams to set tab visibility, pager page, overlay fragment, auto-hide and title. Only one
 * step of history is kept, and stepBack and removeOverlayFragment return to it. Other show methods
 * leave the pager alone and start a separate activity with mContext.
 */
package ge.myvideo.hlsstremreader.helpers;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import az.myvideo.mobile.BuildConfig;
import az.myvideo.mobile.R;

import com.astuetz.PagerSlidingTabStrip;

import ge.myvideo.hlsstremreader.FragmentItem;
import ge.myvideo.hlsstremreader.activities.MovieCategoryBrowserOverlayActivity;
import ge.myvideo.hlsstremreader.activities.SearchActivity;
import ge.myvideo.hlsstremreader.activities.ThemeDetailActivity;
import ge.myvideo.hlsstremreader.activities.TvPlayerOverlayActivity;
import ge.myvideo.hlsstremreader.activities.UploadActivity;
import ge.myvideo.hlsstremreader.activities.UserChannelyBrowserOverlayActivity;
import ge.myvideo.hlsstremreader.activities.VideoCategoryBrowserOverlayActivity;
import ge.myvideo.hlsstremreader.activities.VideoPlayerOverlayActivity;
import ge.myvideo.hlsstremreader.adapters.FragmentTabAdapter;
import ge.myvideo.hlsstremreader.fragments.CategoryListingFragment;
import ge.myvideo.hlsstremreader.fragments.ContestsFragment;
import ge.myvideo.hlsstremreader.fragments.DashboardFragment;
import ge.myvideo.hlsstremreader.fragments.HomeFragment;
import ge.myvideo.hlsstremreader.fragments.MovieCategoryFragment;
import ge.myvideo.hlsstremreader.fragments.MovieCategoryListingFragment;
import ge.myvideo.hlsstremreader.fragments.MovieDashboardFragment;
import ge.myvideo.hlsstremreader.fragments.MovieDetailsFragment;
import ge.myvideo.hlsstremreader.navigation.NavigationBuilder;
import ge.myvideo.hlsstremreader.navigation.Section;
import ge.myvideo.tv.library.core.TvApplication;
import ge.myvideo.tv.library.datatype.Movie;
import ge.myvideo.tv.library.datatype.NamedItem;
import ge.myvideo.tv.library.models.ItemVideoCategory;
import ge.myvideo.tv.library.models.VideoItem;

import java.util.ArrayList;
import java.util.List;

public class NavHelper implements ViewPager.OnPageChangeListener {

    private static final String TAG = "NavHelper";
    private FragmentTabAdapter adapter;
    private ViewPager pager;
    private PagerSlidingTabStrip tabHost;
    private FragmentManager fragmentManager;
    private LinearLayout mToolbarContainer;
    private ActionBar mActionBar;
    /**
     * The structure now applied and the one it replaced form a single-step history used by
     * stepBack and removeOverlayFragment. Both stay null until the first section is shown.
     */
    NavigationBuilder currentStruct;
    NavigationBuilder previousStruct;
    NavigationBuilder homeStruct;
    NavigationBuilder videosStruct;
    NavigationBuilder moviesStruct;
    NavigationBuilder tvStruct;
    NavigationBuilder loopsStruct;
    NavigationBuilder contestStruct;
    NavigationBuilder overLayStruct;
    private String actionbarTitle = "";
    /**
     * This is the same list object passed to the adapter in the constructor; updateAdapter only
     * clears and refills it and never replaces it.
     */
    private List<FragmentItem> fragmentSectionItemList = new ArrayList<>();
    private Context mContext;

    /**
     * Mirrors the sticky flag of the current structure. While it is false,
     * setToolbarContainerTranslationY ignores scroll offsets.
     */
    private boolean autoHideEnabled = false;
    private FragmentListener mFragmentListener;
    private List<NavigationBuilder> navigations = new ArrayList<>();
    private FrameLayout mFragmentContainer;

    public NavHelper(Context context, FragmentManager fragmentManager, ViewPager pager,
                     PagerSlidingTabStrip tabs, LinearLayout toolbarContainer,
                     ActionBar actionBar, FragmentListener listener, FrameLayout fragmentContainer) {
        adapter = new FragmentTabAdapter(fragmentManager, fragmentSectionItemList);
        this.pager = pager;
        this.tabHost = tabs;
        this.fragmentManager = fragmentManager;
        mToolbarContainer = toolbarContainer;
        mActionBar = actionBar;
        mFragmentListener = listener;
        mFragmentContainer = fragmentContainer;
        mContext = context;

        // The adapter is set before tabs.setViewPager below, because PagerSlidingTabStrip reads
        // the pager's adapter when it is attached.
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(this);

        // Converts 4 dp between pages to pixels for this screen; at density 2.0 that is 8 px,
        // truncated by the int cast.
        final int pageMargin = (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, mContext.getResources()
                        .getDisplayMetrics());
        pager.setPageMargin(pageMargin);

        tabs.setViewPager(pager);
        tabs.setTextColor(Color.GRAY);
        tabs.setTypeface(TvApplication.getTypeface(0), Typeface.NORMAL);

        // Runs last because it reads string resources through mContext, which is assigned above.
        // No structure is applied yet, so the pager stays empty until a show method is called.
        setUpNavItems();
    }

    public NavigationBuilder getCurrentStruct() {
        return currentStruct;
    }

    public void showVideoPlayerFragment(VideoItem item) {
        VideoPlayerOverlayActivity.start(mContext, item);
    }

    public void showHomeSection() {
        setCurrentStruct(homeStruct);
    }

    public void showContestsSection() {
        setCurrentStruct(contestStruct);
    }

    public void setUpNavItems() {

        // Each structure and its fragments are built once here and reused, which lets
        // setCurrentStruct compare them by identity.
        homeStruct = new NavigationBuilder(Section.HOME)
                .setTitle(mContext.getString(R.string.main))
                .addFragment(new HomeFragment())
                .setAnimated(true)
                .setTabIndex(0);

        // Hidden structures show the tab strip, and setLimit picks the starting page. With
        // categories at index 0 and main at index 1, a limit of 1 opens on the main tab.
        videosStruct = new NavigationBuilder(Section.VIDEOS)
                .setTitle(mContext.getString(R.string.videos))
                .addItem(new FragmentItem(mContext.getString(R.string.categories), new CategoryListingFragment()))
                .addItem(new FragmentItem(mContext.getString(R.string.main), new DashboardFragment()))
                .setAnimated(true)
                .setHidden(true)
                .setLimit(1)
                .setSticky(true)
                .setTabIndex(1);

        moviesStruct = new NavigationBuilder(Section.MOVIES)
                .setTitle(mContext.getString(R.string.movies))
                .addItem(new FragmentItem(mContext.getString(R.string.categories), new MovieCategoryListingFragment()))
                .addItem(new FragmentItem(mContext.getString(R.string.main), new MovieDashboardFragment()))
                .setAnimated(true)
                .setHidden(true)
                .setLimit(1)
                .setSticky(true)
                .setTabIndex(3);

        contestStruct = new NavigationBuilder(Section.HOME)
                .setTitle(mContext.getString(R.string.contests))
                .addFragment(new ContestsFragment())
                .setAnimated(true)
                .setTabIndex(4);
        // Extra movies tab only in the mobileGe flavor
        if (BuildConfig.FLAVOR.equals("mobileGe")) {
            // Added after the chain, so in that flavor the movies section gets a third tab at
            // index 2 while the limit of 1 still opens on main.
            moviesStruct.addItem(new FragmentItem("სერიალები", MovieCategoryFragment.newInstance("http://www.streams.example/?CIA=1&ci_d=mobile&ci_c=movie_services&ci_m=movies&genre=31", "სერიალები")));
        }
    }

    public void showVideosSection() {
        setCurrentStruct(videosStruct);
    }

    public void setCurrentStruct(NavigationBuilder navigationBuilder) {
        // The identity check makes showing the already current section a no-op. previousStruct is
        // not overwritten with itself, and the pager is not rebuilt.
        if (currentStruct != navigationBuilder) {
            previousStruct = currentStruct;
            currentStruct = navigationBuilder;
            updateAdapter();
            applyParams();
        }
    }

    /**
     * previousStruct is left unchanged here, so calling this twice re-applies the same structure
     * rather than going further back. Before a second structure was shown there is nothing to go
     * back to, and the current one stays.
     */
    public void stepBack() {
        if (previousStruct == null) {
            return;
        }
        currentStruct = previousStruct;
        updateAdapter();
        applyParams();
    }

    public void updateAdapter() {
        // The list is cleared and reported empty first, then refilled and reported again. The tab
        // strip is notified last so its tabs follow the new page count.
        fragmentSectionItemList.clear();
        adapter.notifyDataSetChanged();

        fragmentSectionItemList.addAll(currentStruct.getItems());
        adapter.notifyDataSetChanged();
        tabHost.notifyDataSetChanged();
    }

    public void applyParams() {
        // For a hidden structure the tabs appear and the pager jumps to page getLimit(). For any
        // other, the tabs go and the toolbar returns to translation 0, since auto-hide may have
        // shifted it.
        if (currentStruct.isHidden()) {
            showTabhost();
            pager.setCurrentItem(currentStruct.getLimit());
        } else {
            hideTabhost();
            restoreToolbarContainer();
        }

        // Primary structures put their fragment into R.id.content on every apply and fire onShow.
        // Non-primary ones only hide the container.
        if (currentStruct.isPrimary()) {
            showOverlayFragment(currentStruct.getFragment());
            showFragment();
        } else {
            hideFragment();
        }

        // videosStruct and moviesStruct are the structures built with setSticky(true).
        setAutoHideEnabled(currentStruct.isSticky());

        mActionBar.setTitle(currentStruct.getTitle());
    }

    public void showMovieSection() {
        setCurrentStruct(moviesStruct);
    }

    /**
     * True only while a primary structure, such as a movie details overlay, is current.
     */
    public boolean isHasFragment() {
        return currentStruct != null && currentStruct.isPrimary();
    }

    public void showVideoCategoryFragment(ItemVideoCategory itemVideoCategory) {
        VideoCategoryBrowserOverlayActivity.start(mContext, itemVideoCategory);

    }

    public void showVideoBrowserOverlayActivity(String url, String title) {
        VideoCategoryBrowserOverlayActivity.start(mContext, url, title);
    }

    public void showVideoUsersBrowserOverlayActivity(String url, String title) {
        UserChannelyBrowserOverlayActivity.start(mContext, url, title);
    }

    public void showMovieDetailsFragment(Movie movie) {
        // A new structure is built on every call, so even the same movie passes the identity check
        // in setCurrentStruct and replaces the content fragment. The section shown before becomes
        // previousStruct.
        NavigationBuilder movieDetailsStruct = new NavigationBuilder(Section.OVERLAY)
                .setPrimary(true)
                .setFragment(MovieDetailsFragment.newInstance(movie));

        setCurrentStruct(movieDetailsStruct);
    }

    public void showMovieBrowserOverlayActivity(String url, String title) {
        MovieCategoryBrowserOverlayActivity.startWithUrl(mContext, url, title);
    }

    public void showMovieCategoryFragment(NamedItem namedItem) {
        MovieCategoryBrowserOverlayActivity.startWithCategory(mContext, namedItem);
    }

    private void showFragment() {
        mFragmentContainer.setVisibility(View.VISIBLE);
    }

    private void hideFragment() {
        mFragmentContainer.setVisibility(View.GONE);
    }

    private void showOverlayFragment(Fragment fragment) {
        // The fragment takes the place of any earlier one; showing it again while it is there
        // keeps it as it is.
        fragmentManager.beginTransaction().replace(R.id.content, fragment).commit();
        mFragmentListener.onShow();
    }

    /**
     * Removes the overlay fragment, then goes through setCurrentStruct, so the overlay becomes
     * previousStruct. onHide fires even when nothing changed.
     */
    public void removeOverlayFragment() {
        Fragment overlay = fragmentManager.findFragmentById(R.id.content);
        if (overlay != null) {
            fragmentManager.beginTransaction().remove(overlay).commit();
        }
        setCurrentStruct(previousStruct);
        mFragmentListener.onHide();
    }

    public void launchSearchActivity() {
        // Passes 1 when the movies section is current, and 0 for any other section or when none
        // has been shown yet.
        int type = currentStruct == moviesStruct ? 1 : 0;
        SearchActivity.start(mContext, type);
    }

    public void showUploadActivity() {
        UploadActivity.start(mContext);
    }

    public void hideFab() {
        // Acts only in the home section; elsewhere, or when home has no fragment, the call does
        // nothing.
        if (currentStruct == homeStruct) {
            HomeFragment homeFragment = (HomeFragment) currentStruct.getFragment();
            if (homeFragment != null) {
                homeFragment.openMenu();
            }
        }
    }

    public void showThemePlayer(String theDetailsUrl) {
        Intent intent = new Intent(mContext, ThemeDetailActivity.class);
        mContext.startActivity(intent);
    }

    public void showTvActivity() {
        Intent intent = new Intent(mContext, TvPlayerOverlayActivity.class);
        mContext.startActivity(intent);
    }

    public void hideTabhost() {
        tabHost.setVisibility(View.GONE);
    }

    public void showTabhost() {
        tabHost.setVisibility(View.VISIBLE);
    }

    public void hidePager() {
        pager.setVisibility(View.GONE);
    }

    public void showPager() {
        pager.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public boolean isAutoHideEnabled() {
        return autoHideEnabled;
    }

    public void setAutoHideEnabled(boolean sticky) {
        autoHideEnabled = sticky;
    }

    public void setToolbarContainerTranslationY(int translation) {
        // Scroll offsets move the toolbar only while auto-hide is on, whereas
        // restoreToolbarContainer resets it unconditionally.
        if (isAutoHideEnabled()) {
            mToolbarContainer.setTranslationY(translation);
        }
    }

    public void restoreToolbarContainer() {
        mToolbarContainer.setTranslationY(0);
    }

    /**
     * onShow runs after showOverlayFragment commits its replace transaction, and onHide runs at
     * the end of removeOverlayFragment.
     */
    public interface FragmentListener {
        void onShow();

        void onHide();
    }
}
