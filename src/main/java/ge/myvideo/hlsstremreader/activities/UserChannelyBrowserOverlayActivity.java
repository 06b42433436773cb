/*
 * Shows a grid of user channels fetched from a URL and opens a channel's own page when one is
 * picked. start packs the title and URL into the "TITLE" and "URL" extras, and onCreate reads them
 * back and calls loadPage. loadPage hands the request to VideoService.getItems with a
 * UserChannelPageCallback bound to this activity. Only ChannelInfo gets a presenter, and a chosen
 * ChannelInfo is passed on to VideoChannelBrowserOverlayActivity.start.
 */
package ge.myvideo.hlsstremreader.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import az.myvideo.mobile.R;

import butterknife.ButterKnife;

import ge.myvideo.hlsstremreader.presenters.UserChannelWidePresenter;
import ge.myvideo.tv.library.datatype.ChannelInfo;
import ge.myvideo.tv.library.service.VideoService;

public class UserChannelyBrowserOverlayActivity extends BaseVerticalGridActivity{
    String url;
    String title;

    @Override
    public void setupPresenter() {
        registerItemType(ChannelInfo.class, new UserChannelWidePresenter());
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
        // These keys must match the ones written by start; an intent without them yields null for
        // both url and title.
        url = intent.getStringExtra("URL");
        title = intent.getStringExtra("TITLE");
        loadPage(url);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(title);
    }

    @Override
    String getScreenName() {
        return "User Channel Browser Overlay Activity";
    }

    @Override
    public void onEventReceived(MVP.ViewHolder holder, Object model) {
        // Models of any other type are ignored, so selecting them does nothing.
        if (model instanceof ChannelInfo){
            ChannelInfo channelInfo = (ChannelInfo)model;
            VideoChannelBrowserOverlayActivity.start(this, channelInfo);
        }
    }

    public static void start(Context context, String title, String url){
        Intent intent = new Intent(context, UserChannelyBrowserOverlayActivity.class);
        intent.putExtra("TITLE", title);
        intent.putExtra("URL", url);
        context.startActivity(intent);
    }

    public void loadPage(String url){
        // loadIfEmpty is called before the request is handed its callback, so it always runs ahead
        // of the page result.
        loadIfEmpty();
        VideoService.getItems(url, new UserChannelPageCallback(this));
    }
}
