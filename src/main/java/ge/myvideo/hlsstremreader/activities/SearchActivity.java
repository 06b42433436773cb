/*
 * Runs a two-tab search screen: a persistent search box above a ViewPager whose tab labels come
 * from a PagerSlidingTabStrip. Typing goes through onSearchTermChanged, which asks SearchServices
 * for suggestions on tab 0 or for search results on the other tab. The replies arrive in
 * onStringList or onMovieList, which refill the box's dropdown. Submitting a term hands it to the
 * current tab's search fragment and sends an analytics event. Switching tabs re-runs the term
 * change, and the keyboard is hidden on pause and on destroy.
 */
package ge.myvideo.hlsstremreader.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import az.myvideo.mobile.R;

import butterknife.Bind;

import com.astuetz.PagerSlidingTabStrip;
import com.quinny898.library.persistentsearch.SearchBox;

import ge.myvideo.hlsstremreader.adapters.MainPagerAdapter;
import ge.myvideo.hlsstremreader.fragments.BaseSearchFragment;
import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.core.TvApplication;
import ge.myvideo.tv.library.datatype.Movie;
import ge.myvideo.tv.library.helpers.AnalyticsEventSender;
import ge.myvideo.tv.library.helpers.EventAction;
import ge.myvideo.tv.library.helpers.EventCategory;
import ge.myvideo.tv.library.service.MovieListCallback;
import ge.myvideo.tv.library.service.SearchServices;
import ge.myvideo.tv.library.service.StringListCallback;

import java.util.List;

public class SearchActivity extends BaseMobileActivity implements ViewPager.OnPageChangeListener, SearchBox.SearchListener, MovieListCallback, StringListCallback {
    MainPagerAdapter pagerAdapter;
    @Bind(R.id.searchbox)
    SearchBox search;
    @Bind(R.id.pager)
    ViewPager pager;
    @Bind(R.id.tabHost)
    PagerSlidingTabStrip tabHost;

    /**
     * The page index travels in the "default" extra, and onCreate falls back to 0 when it is
     * absent.
     */
    public static void start(Context context, int defaultPage) {
        Intent starter = new Intent(context, SearchActivity.class);
        starter.putExtra("default", defaultPage);
        context.startActivity(starter);
    }

    @Override
    public boolean shouldInitAds() {
        return false;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        int defaultPage = intent.getIntExtra("default", 0);

        setupSearchBox();
        pagerAdapter = new MainPagerAdapter(this, getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(this);
        // setViewPager reads the pager's adapter, so it has to follow setAdapter.
        tabHost.setViewPager(pager);
        tabHost.setShouldExpand(true);
        tabHost.setTextColor(Color.GRAY);
        // The page listener is already registered here, so a defaultPage other than 0 also fires
        // onPageSelected and, through it, onSearchTermChanged.
        pager.setCurrentItem(defaultPage);
        tabHost.setTypeface(TvApplication.getTypeface(0), 0);

    }

    @Override
    String getScreenName() {
        return "Search Activity";

    }

    /**
     * Hides the menu button and the mic view inside the box, then registers this activity so the
     * box's events reach onSearchTermChanged, onSearch and onSearchCleared.
     */
    private void setupSearchBox() {
        search.setMenuVisibility(View.INVISIBLE);
        search.findViewById(R.id.mic).setVisibility(View.INVISIBLE);
        search.setLogoText(getString(R.string.search_button));
        search.setDrawerLogo(getResources().getDrawable(R.drawable.ic_action_search));
        search.setSearchListener(this);
    }

    @Override
    public void onSearchOpened() {

    }

    @Override
    public void onSearchClosed() {

    }

    @Override
    public void onSearchTermChanged() {
        AppUtils.logInfo("SearchActivity", "SearchActivity.onSearchTermChanged");
        String searchValue = search.getSearchText();

        // Empty text clears both lists and stops the spinner. Text of one to three characters
        // matches neither branch and leaves the last dropdown as it is: "abc" sends nothing, while
        // "abcd" sends a request.
        if (TextUtils.isEmpty(searchValue)) {

            search.clearResults();
            search.clearSearchable();
            search.showLoading(false);
        } else if (searchValue.length() > 3) {

            // the first page suggests videos, the other one movies
            if (pager.getCurrentItem() == 0)
                SearchServices.getSuggestions(searchValue, this);
            else
                SearchServices.getSearchResults(searchValue, this);
            // The spinner stays on until onStringList or onMovieList turns it off.
            search.showLoading(true);
        }


    }

    @Override
    public void onSearch(String searchTerm) {
        AppUtils.logInfo("SearchActivity", "searchTerm = [" + searchTerm + "]");
        // The current tab picks both the receiving fragment and the analytics action: tab 0 gets
        // fragment 0 and SEARCHVIDEO, and any other tab gets fragment 1 and SEARCHMOVIE.
        if (pager.getCurrentItem() == 0) {
            ((BaseSearchFragment) pagerAdapter.getItem(0)).search(searchTerm);
            AnalyticsEventSender.sendEvent(EventCategory.GENERIC, EventAction.SEARCHVIDEO, searchTerm);
        } else {
            ((BaseSearchFragment) pagerAdapter.getItem(1)).search(searchTerm);
            AnalyticsEventSender.sendEvent(EventCategory.GENERIC, EventAction.SEARCHMOVIE, searchTerm);
        }
        // Once the term is handed over, the dropdown is hidden and both its shown and searchable
        // lists are emptied.
        search.hideResults();
        search.clearResults();
        search.clearSearchable();

        onSearchClosed();

    }

    @Override
    public void onSearchCleared() {

        search.showLoading(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.action_search:
                // Passing the item id lets the box animate its reveal from that menu item. super
                // still runs for every item.
                search.revealFromMenuItem(id, this);
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onStringList(List<String> result) {
        // Clears first so that only this reply is listed. Each string becomes one entry with the
        // search icon, so an empty list leaves an empty dropdown. updateResults redraws it, and
        // the spinner is stopped.
        search.clearSearchable();
        for (int x = 0; x < result.size(); x++) {
            com.quinny898.library.persistentsearch.SearchResult option = new com.quinny898.library.persistentsearch.SearchResult(result.get(x), getResources().getDrawable(R.drawable.ic_action_search));
            search.addSearchable(option);
        }
        search.updateResults();
        search.showLoading(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    protected void onPause() {

        toggleKeyboard(false);
        super.onPause();
    }

    @Override
    protected void onDestroy() {

        toggleKeyboard(false);
        super.onDestroy();
    }

    /**
     * Showing uses toggleSoftInput with SHOW_FORCED. Hiding needs the focused view's window token,
     * and getCurrentFocus returns null when nothing has focus; the catch then absorbs the
     * resulting exception and prints its trace.
     */
    public void toggleKeyboard(boolean show) {
        InputMethodManager keyboard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show)
            keyboard.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        else
            try {
                keyboard.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    @Override
    public void onPageSelected(int position) {
        // Re-running the term change sends the current text to the service that matches the new
        // tab, or clears the dropdown when the text is empty.
        onSearchTermChanged();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onMovieList(boolean success, List<Movie> value) {
        if (success)
            return;
        search.clearSearchable();
        for (int x = 0; x < value.size(); x++) {
            // Each movie's subtitle becomes one entry, replacing the earlier list. The spinner is
            // stopped after all entries are added.
            com.quinny898.library.persistentsearch.SearchResult option = new com.quinny898.library.persistentsearch.SearchResult(value.get(x).getSubtitle(), getResources().getDrawable(R.drawable.ic_action_search));
            search.addSearchable(option);
            AppUtils.logInfo("SearchActivity", "add movie suggestion " + value.get(x).getSubtitle());
        }
        search.updateResults();
        search.showLoading(false);


    }

    public void onSearchCompleted() {


        search.clearResults();
        search.clearSearchable();
    }
}
