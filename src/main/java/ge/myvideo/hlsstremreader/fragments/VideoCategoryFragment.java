/*
 * Browses the videos of one category page by page. onCreate reads the category URL and title from
 * the arguments and sends a browse analytics event. onViewCreated enables load-more and fetches
 * the first page. Each page's callback appends videos and sets nextPage, which onMoreAsked uses
 * either to fetch the following page or to turn load-more off. A tapped video goes to the player
 * host when one exists.
 */
package ge.myvideo.hlsstremreader.fragments;

import android.os.Bundle;
import android.view.View;

import az.myvideo.mobile.R;

import ge.myvideo.hlsstremreader.presenters.VideoPresenter;
import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.helpers.AnalyticsEventSender;
import ge.myvideo.tv.library.helpers.EventAction;
import ge.myvideo.tv.library.helpers.EventCategory;
import ge.myvideo.tv.library.models.VideoItem;
import ge.myvideo.tv.library.service.VideoService;

public class VideoCategoryFragment extends MVP.BaseListFragment {
    String categoryTitle;
    String movieCategoryUrl;
    /**
     * Null until the first page arrives; the value "empty" marks the last page.
     */
    public String nextPage;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set before onCreate runs; the keys match those written by
        // ThemeVideoFragment.newInstance.
        movieCategoryUrl = getArguments().getString("movieCategoryURL");
        categoryTitle = getArguments().getString("videoCategoryTITLE");
        setHasOptionsMenu(false);
        AnalyticsEventSender.sendEvent(EventCategory.VIDEOCATEGORY,
              EventAction.BROWSE,
              categoryTitle);
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    @Override
    public String getScreenName() {
        return "Video Category Browser Fragment";
    }

    @Override
    public void setupPresenter() {
        registerItemType(VideoItem.class, new VideoPresenter());
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.fragment_category_browser;
    }
    
    @Override
    public int getRecyclerViewId() {
        return R.id.base_srv;
    }
    
    @Override
    public void onEventReceived(MVP.ViewHolder viewHolder, Object item) {
        AppUtils.logInfo("VideoCaregoryBrowserFragment", item.toString());
        if (item instanceof VideoItem && getPlayerHost() != null)
            getPlayerHost().showVideoPlayerFragment((VideoItem) item);
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Load-more is set up before the first fetch, so scrolling can trigger the later pages.
        setupLoadMore();
        loadCategory(movieCategoryUrl);
    }
    
    public void loadCategory(String movieCategoryURL) {
        showProgress();
        VideoService.getVideosPage(movieCategoryURL, new VideoCategoryCallback(this));
    }

    @Override
    public void onMoreAsked(int i, int i2, int currentItemPos) {
        super.onMoreAsked(i, i2, currentItemPos);
        AppUtils.logInfo("VideoCaregoryBrowserFragment", "numberOfItems = [" + i + "], numberBeforeMore = [" + i2 + "], currentItemPos = [" + currentItemPos + "]");
        // Waits for the first page, which sets nextPage, and stops paging once a loaded page
        // reports no next page.
        if (nextPage == null) {
            return;
        }
        // A next-page URL fetches that page, while "empty" turns off further requests.
        if (!nextPage.equals("empty")) {
            loadCategory(nextPage);
        } else disableLoadMore();
    }
}
