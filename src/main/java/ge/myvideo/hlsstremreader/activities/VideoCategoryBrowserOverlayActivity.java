/*
 * Browses one video category page by page and plays the video the user picks. Both start overloads
 * store a title and URL under the "title" and "url" extras, and onCreate reads those back.
 * onCreate then requests the first page, enables load-more and sends a VIDEOCATEGORY BROWSE
 * analytics event labelled with the title. Pages come from VideoService.getVideosPage through a
 * VideoCategoryPageCallback, and onMoreAsked follows nextUrl to the next page until it holds the
 * literal "empty".
 */
package ge.myvideo.hlsstremreader.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import az.myvideo.mobile.R;

import butterknife.ButterKnife;

import ge.myvideo.hlsstremreader.presenters.VideoPresenter;
import ge.myvideo.tv.library.helpers.AnalyticsEventSender;
import ge.myvideo.tv.library.helpers.EventAction;
import ge.myvideo.tv.library.helpers.EventCategory;
import ge.myvideo.tv.library.models.ItemVideoCategory;
import ge.myvideo.tv.library.models.VideoItem;
import ge.myvideo.tv.library.service.VideoService;

public class VideoCategoryBrowserOverlayActivity extends BaseVerticalGridActivity {
    /**
     * Address of the next page to request; the string "empty" marks that no further page exists,
     * and onMoreAsked then hides load-more instead.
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
        return R.layout.activity_category_browser;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        loadPage(intent.getStringExtra("url"));
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(title);
        setupLoadMore();
        // The label is the category title, which is null if the intent carried no "title" extra.
        AnalyticsEventSender.sendEvent(EventCategory.VIDEOCATEGORY, EventAction.BROWSE, title);
    }

    @Override
    String getScreenName() {
        return "Video Category Browser Overlay Activity";
    }

    public static void start(Context context, ItemVideoCategory category){
        Intent intent = new Intent(context, VideoCategoryBrowserOverlayActivity.class);
        // The keys here and in the other overload must match what onCreate reads; this overload
        // takes both values from the category object.
        intent.putExtra("title", category.getTitle());
        intent.putExtra("url", category.getUrl());
        context.startActivity(intent);
    }

    public static void start(Context context, String title, String url){
        Intent intent = new Intent(context, VideoCategoryBrowserOverlayActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public void loadPage(String url){
        loadIfEmpty();
        VideoService.getVideosPage(url, new VideoCategoryPageCallback(this));
    }

    @Override
    public void onMoreAsked(int currentPage, int totalItemsCount, int offset) {
        // The base handler runs first, then the next page is requested from nextUrl, until the
        // last page gave "empty".
        super.onMoreAsked(currentPage, totalItemsCount, offset);
        if (!nextUrl.equals("empty")) {
            loadPage(nextUrl);
        } else hideLoadMore();
    }

    @Override
    public void onEventReceived(MVP.ViewHolder holder, Object model) {
        // The unchecked cast relies on VideoItem being the only type registered in setupPresenter.
        VideoItem item = (VideoItem)model;
        VideoPlayerOverlayActivity.start(this, item);
    }
}
