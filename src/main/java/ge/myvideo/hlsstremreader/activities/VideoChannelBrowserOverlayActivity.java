/*
 * Shows one user's channel as a backdrop image over a tabbed view pager, with a playlists tab
 * first and one tab per download entry after it. onCreate reads channel_id and background_url,
 * calls loadBackdrop and wires an adapter over the shared pages list to the pager and tab strip.
 * loadBackdrop also requests the channel's menu from UserMenuService with this activity as the
 * callback. onUserMenu refreshes the backdrop and title, appends the tabs to pages and notifies
 * both views. selectTab later switches to the tab whose title equals a download's URL.
 */
package ge.myvideo.hlsstremreader.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.ImageView;

import az.myvideo.mobile.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.astuetz.PagerSlidingTabStrip;
import com.bumptech.glide.Glide;

import ge.myvideo.hlsstremreader.FragmentItem;
import ge.myvideo.hlsstremreader.adapters.FragmentTabAdapter;
import ge.myvideo.hlsstremreader.fragments.PlaylistFragment;
import ge.myvideo.hlsstremreader.fragments.VideoBrowserFragment;
import ge.myvideo.tv.library.helpers.AnalyticsEventSender;
import ge.myvideo.tv.library.helpers.EventAction;
import ge.myvideo.tv.library.helpers.EventCategory;
import ge.myvideo.tv.library.core.TvApplication;
import ge.myvideo.tv.library.datatype.ChannelInfo;
import ge.myvideo.tv.library.datatype.VideoDownload;
import ge.myvideo.tv.library.service.UserMenuCallback;
import ge.myvideo.tv.library.service.UserMenuService;

import java.util.ArrayList;
import java.util.List;

public class VideoChannelBrowserOverlayActivity extends BaseMobileActivity
        implements UserMenuCallback {

    private String backgroundUrl;
    private int channelId;

    @Bind(R.id.pager)
    ViewPager pager;
    @Bind(R.id.tabHost)
    PagerSlidingTabStrip tabHost;
    @Bind(R.id.backdrop)
    ImageView backdrop;

    PlaylistFragment playlistsData;
    FragmentTabAdapter pagerAdapter;
    /**
     * Shared between the adapter, which is built over this list in onCreate, and onUserMenu, which
     * appends to it and then notifies the pager and strip.
     */
    List<FragmentItem> pages = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_video_channel_browser;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // An intent without this extra gives 0, which is then used both for the menu request and
        // as the analytics label.
        channelId = intent.getIntExtra("channel_id", 0);
        backgroundUrl = intent.getStringExtra("background_url");
        // Besides showing the image, this starts the menu request whose reply fills the tabs.
        loadBackdrop();
        setSupportActionBar(getToolbar());
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title starts blank and is filled in by onUserMenu from the fetched channel name.
        getSupportActionBar().setTitle("");
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), pages);
        pager.setAdapter(pagerAdapter);
        tabHost.setTextColor(Color.GRAY);
        tabHost.setTypeface(TvApplication.getTypeface(0), 0);
        tabHost.setViewPager(pager);
        findTitleView(getToolbar()).setTypeface(TvApplication.getTypeface(0));
        AnalyticsEventSender.sendEvent(EventCategory.USERCHANNEL, EventAction.OPEN, String.valueOf(channelId));
    }

    @Override
    String getScreenName() {
        return "Video Channel Browser Overlay Activity";
    }

    public static void start(Context context, ChannelInfo info){
        // The channel's user id becomes the channel_id extra and its head image becomes the
        // backdrop URL.
        context.startActivity(createIntent(context, info.getChannelName(), info.getUserId(), info.getHeadImage()));
    }

    public static Intent createIntent(Context context, String title, int channelId, String backgroundUrl){
        Intent intent = new Intent(context, VideoChannelBrowserOverlayActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("channel_id", channelId);
        intent.putExtra("background_url", backgroundUrl);
        return intent;
    }

    public void loadBackdrop(){
        Glide.with(this).load(backgroundUrl).into(backdrop);
        // The id is sent as a decimal string, so 42 becomes "42".
        UserMenuService.fetchUserMenu(""+channelId, this);
    }

    @Override
    public void onUserMenu(ChannelInfo info, List<VideoDownload> downloadList) {
        // Replaces the backdrop loaded from the intent with the head image returned for the
        // channel.
        Glide.with(this).load(info.getHeadImage()).into(backdrop);
        String title = info.getChannelName();
        // A null or empty channel name leaves the toolbar title blank.
        if (TextUtils.isEmpty(title)){
            getSupportActionBar().setTitle("");
        } else {
            getSupportActionBar().setTitle(title);
        }
        playlistsData = PlaylistFragment.newInstance(downloadList);
        // Added first, so playlists is always at index 0 and download tabs start at index 1; pages
        // is not cleared beforehand, so each call appends to the tabs already present.
        pages.add(new FragmentItem(getString(R.string.playlists), playlistsData));
        for (VideoDownload download : downloadList){
            // The tab title is the download's URL, which is what selectTab compares against.
            pages.add(new FragmentItem(download.url, VideoBrowserFragment.newInstance(download.localPath, download.url)));
        }
        tabHost.notifyDataSetChanged();
        // Both the strip and the adapter must be notified, or the tabs and pages drift out of
        // step.
        pagerAdapter.notifyDataSetChanged();
        // Opens on the first download tab: with two downloads, pages is [playlists, d1, d2] and
        // index 1 is d1.
        pager.setCurrentItem(1, true);
    }

    public void selectTab(VideoDownload download){
        for (int i = 0; i < pages.size(); i++) {
            // The loop does not stop at a match, so if several tabs share the URL the last one is
            // selected; if none matches, the current page stays.
            if (pages.get(i).getTitle().equals(download.url)){
                pager.setCurrentItem(i, true);
            }
        }
    }
}
