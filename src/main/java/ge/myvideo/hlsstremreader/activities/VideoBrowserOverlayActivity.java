/*
 * Lists the videos behind a category URL in a vertical grid and plays the one the user picks.
 * onCreate reads the URL and title from the "movieCategoryURL" and "videoCategoryTITLE" extras,
 * logs the URL, loads the first page and then turns on load-more. Every page is fetched through
 * VideoService.getItems with a VideoListCallback bound to this activity, and onMoreAsked fetches
 * nextUrl the same way. Only VideoItem gets a presenter, and a chosen VideoItem opens
 * VideoPlayerOverlayActivity.
 */
package ge.myvideo.hlsstremreader.activities;

import android.content.Intent;
import android.os.Bundle;

import az.myvideo.mobile.R;

import butterknife.ButterKnife;

import ge.myvideo.hlsstremreader.presenters.VideoPresenter;
import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.models.VideoItem;
import ge.myvideo.tv.library.service.VideoService;

public class VideoBrowserOverlayActivity extends BaseVerticalGridActivity {
    String url;
    String title;
    /**
     * This class only reads this field, in onMoreAsked, where it is used as the address of the
     * next page to fetch.
     */
    String nextUrl;

    @Override
    public void setupPresenter() {
        registerItemType(VideoItem.class, new VideoPresenter());
    }

    @Override
    public int getRecyclerViewId() {
        return R.id.base_srv;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_vertical;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        url = intent.getStringExtra("movieCategoryURL");
        title = intent.getStringExtra("videoCategoryTITLE");
        loadPage(url);
        AppUtils.logValue("movieCategoryURL = " + url);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(title);
        // Load-more is enabled only after the first page request has been issued.
        setupLoadMore();
    }

    @Override
    String getScreenName() {
        return "Video Browser Overlay Activity";
    }

    @Override
    public void onEventReceived(MVP.ViewHolder holder, Object model) {
        if (model instanceof VideoItem){
            VideoItem item = (VideoItem)model;
            VideoPlayerOverlayActivity.start(this, item);
        }
    }

    public void loadPage(String url){
        loadIfEmpty();
        VideoService.getItems(url, new VideoListCallback(this));
    }

    @Override
    public void onMoreAsked(int currentPage, int totalItemsCount, int offset) {
        // No end-of-list check is made and the base handler is not called; whatever nextUrl holds
        // is passed straight to loadPage.
        loadPage(nextUrl);
    }

}
