/*
 * Shows the detail screen for one contest, passed in as a Parceler-wrapped ItemContest. The screen
 * has a collapsing header with the name, description, avatar, end date and either a header image
 * or a promo video, above a tabbed pager. onCreate unwraps the contest, sets up the toolbar, app
 * bar and pager, requests the contest's category data and fills the header. Callback and listener
 * helpers named ThemeDetail* are each handed this activity. playVideo builds the player inside
 * video_frame, and frame taps, completion and player state changes drive the play icon and the
 * thumbnail.
 */
package ge.myvideo.hlsstremreader.activities;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import az.myvideo.mobile.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.astuetz.PagerSlidingTabStrip;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer.ExoPlayer;

import ge.myvideo.hlsstremreader.adapters.ThemesPagerAdapter;
import ge.myvideo.hlsstremreader.alphaPlayer.AlphaVideoPlayer;
import ge.myvideo.hlsstremreader.alphaPlayer.PlayerListener;
import ge.myvideo.hlsstremreader.alphaPlayer.layeredvideo.LayerVisibilityListener;
import ge.myvideo.hlsstremreader.helpers.PlayerUtils;
import ge.myvideo.tv.library.RoundedCornersTransformation;
import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.core.TvApplication;
import ge.myvideo.tv.library.helpers.ScreenHelper;
import ge.myvideo.tv.library.models.ItemContest;
import ge.myvideo.tv.library.models.ItemContestSection;
import ge.myvideo.tv.library.service.ContentApi;
import ge.myvideo.tv.library.service.VideoService;

import org.parceler.Parcels;

public class ThemeDetailActivity extends BaseMobileActivity implements MediaPlayer.OnCompletionListener, ViewPager.OnPageChangeListener, PlayerListener, LayerVisibilityListener {


    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbar_layout;
    @Bind(R.id.tabHost)
    PagerSlidingTabStrip tabHost;
    @Bind(R.id.pager)
    ViewPager pager;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.desc)
    TextView desc;
    @Bind(R.id.videos)
    TextView videos;
    @Bind(R.id.dateEnt)
    TextView dateEnt;
    @Bind(R.id.subscribers)
    TextView subscribers;
    @Bind(R.id.ib_avatar)
    ImageButton ib_avatar;
    @Bind(R.id.thumb)
    ImageView thumb;
    @Bind(R.id.videoCont)
    FrameLayout videoCont;
    @Bind(R.id.playIcon)
    ImageView playIcon;
    @Bind(R.id.app_bar)
    AppBarLayout app_bar;
    @Bind(R.id.video_frame)
    FrameLayout videoPlayerContainer;
    @Bind(R.id.loader)
    FrameLayout loader;
    /**
     * Stays null until playVideo runs.
     */
    AlphaVideoPlayer videoPlayer;
    ThemesPagerAdapter pagerAdapter;
/**
 * Set from the "contest" extra in onCreate and read by almost every other method.
 */
ItemContest contest;

    @Override
    public int getLayoutId() {
        return R.layout.activity_theme_detail;
    }

    /**
     * Does nothing until videoPlayer exists. isPlaying is read before togglePlayback, so the indicators
     * follow the state from before the tap. Swapping the two lines would invert that.
     */
    @OnClick(R.id.videoCont)
    public void onFrameClicked() {
        if (videoPlayer == null)
            return;
        showPlayerIndicators(!videoPlayer.getLayeredVideo().getControlLayer().getLayerHost().getPlayerControl().isPlaying());
        videoPlayer.getLayeredVideo().getControlLayer().togglePlayPause();
    }

    /**
     * Fades the play icon and the thumbnail in or out together. For a contest whose promoVideoId
     * is 0, nothing changes.
     */
    public void showPlayerIndicators(boolean show) {
        AppUtils.logInfo("ThemeDetailActivity", "showPlayerIndicators() called with: show = [" + show + "]");


        if (contest.promoVideoId != 0) {

            playIcon.animate().alpha(show ? 1 : 0);
            thumb.animate().alpha(show ? 1 : 0);


        }
    }

    /**
     * shouldUseExo(KITKAT) picks one of two ways to build the player. One passes the source's video
     * object, the other only its URL.
     */
    public AlphaVideoPlayer createVideoPlayer(VideoSource s) {
        return PlayerUtils.shouldUseExo(Build.VERSION_CODES.KITKAT) ? new AlphaVideoPlayer(this, videoPlayerContainer, s.video, "", "", this) : AlphaVideoPlayer.create(this, videoPlayerContainer, s.video.getUrl(), 0, this, this);
    }

    /**
     * Wraps the contest with Parcels under the "contest" key, the same key onCreate unwraps.
     */
    public static void start(Context context, ItemContest contest) {
        Intent starter = new Intent(context, ThemeDetailActivity.class);
        Bundle b = new Bundle();
        b.putParcelable("contest", Parcels.wrap(contest));
        starter.putExtras(b);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // Read before loadContestData and populateViews, which both dereference contest.
        contest = Parcels.unwrap(getIntent().getExtras().getParcelable("contest"));

        setupViews();
        loadContestData();
        populateViews();


    }

    private void setupViews() {
        // Toolbar taps and app bar offset changes go to ThemeDetail* listener classes built with
        // this activity.
        toolbar.setOnClickListener(new ThemeDetailAppBarExpandListener(this));
        app_bar.addOnOffsetChangedListener(new ThemeDetailOffsetChangedListener(this));
        // setSupportActionBar must come first, or getSupportActionBar on the next line has no bar
        // to return.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        pagerAdapter = new ThemesPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(this);
        // setViewPager needs the adapter set two lines above.
        tabHost.setViewPager(pager);
        tabHost.setShouldExpand(true);
        tabHost.setTextColor(Color.GRAY);
        tabHost.setTypeface(TvApplication.getTypeface(0), 0);

        // currentPage also starts at 0, so the two agree from the start.
        pager.setCurrentItem(0);


    }

    void populateViews() {
        // The contest name goes to the activity title, the collapsing layout, the toolbar and the
        // title view.
        setTitle(contest.name);

        toolbar_layout.setTitle(contest.name);
        toolbar.setTitle(contest.name);


        title.setText(contest.name);

        desc.setText(contest.description);

        Glide.with(this)
                .load(contest.avatar)
                .thumbnail(0.1f)
                .crossFade()
                .transform(new com.bumptech.glide.load.resource.bitmap.BitmapTransformation[]{new RoundedCornersTransformation(this, 12, 1)})
                .into(ib_avatar);


        // the end date is shown as a bold day above the abbreviated month
        final String ent = contest.endDate;
        // Expects at least two space-separated words, the second with three or more characters.
        // For "15 Abcdef", day is "15", month is "Abc" and the text is "15\nAbc". Shorter input
        // throws an index exception.
        String[] split = ent.split(" ");
        String day = split[0];
        String month = split[1].substring(0, 3);
        Spannable span = new SpannableString(day + "\n" + month);

        // Bold covers indices 0 up to day.length(). The 0.8 size starts at day.length() + 1 to
        // skip the newline, so for "15\nAbc" bold spans 0–2 and the smaller size spans 3–6.
        span.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, day.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        span.setSpan(new RelativeSizeSpan(0.8f), day.length() + 1, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        dateEnt.setText(span);


        // A positive promoVideoId requests the promo video through loadPlaylist and hides the
        // thumbnail. Otherwise the contest's header image is loaded into thumb.
        if (contest.promoVideoId > 0) {
            loadPlaylist();
            playIcon.setVisibility(View.VISIBLE);
            thumb.setVisibility(View.GONE);
            playIcon.setVisibility(View.GONE);
        } else {
            playIcon.setVisibility(View.GONE);
            Glide.with(this)
                    .load(contest.appHeader)
                    .into(thumb);

        }


    }

    public void loadContestData() {
        AppUtils.logInfo("ThemeDetailActivity", "getData() called with: contest.contest_id = " + contest.contestId);
        // The contest id is sent as a string, and ThemeDetailContestCallback gets the reply
        // together with this activity.
        ContentApi.fetchCategory(String.valueOf(contest.contestId), new ThemeDetailContestCallback(this));
    }

    public void loadPlaylist() {
        // ThemeDetailVideoCallback receives the video fetched for promoVideoId, together with this
        // activity.
        VideoService.getVideo(String.valueOf(contest.promoVideoId), new ThemeDetailVideoCallback(this));

    }

    public void playVideo(VideoSource s) {
        // Requests that arrive while the activity is finishing are dropped, so no player gets
        // built into a screen being torn down.
        if (isFinishing()) {
            AppUtils.logInfo("ThemeDetailActivity", "Ativity is being finished, ignoring play request");
            return;
        }

        AppUtils.logInfo("ThemeDetailActivity", "Accepted play request, wait for it");
        // The old player is released before the container is emptied and a new one is built, so
        // only one player is ever attached to videoPlayerContainer.
        if (videoPlayer != null)
            videoPlayer.release();

        videoPlayerContainer.removeAllViews();
        videoPlayer = createVideoPlayer(s);
        videoPlayer.setPlayerListener(this);
        videoPlayer.getLayeredVideo().setSubtitleListener(new ThemeDetailPlayerListener(this));
        // The player is always created, but it starts right away only when adsEnabled is true.
        if (adsEnabled)
            videoPlayer.play();
    }

    final void animateViewsCount() {
        // Counts from 0 up to contest.total over 1000 ms, and ThemeDetailVideosAnimatorListener
        // receives each frame.
        ValueAnimator valueAnimator = new ValueAnimator();

        valueAnimator.setObjectValues(0, contest.total);

        valueAnimator.setDuration(1000);

        valueAnimator.addUpdateListener(new ThemeDetailVideosAnimatorListener(this));

        valueAnimator.start();
    }

    final void animateLikesCount() {
        // Same as animateViewsCount, but it counts up to followersCount and reports to
        // ThemeDetailSubscribersAnimatorListener.
        ValueAnimator valueAnimator = new ValueAnimator();

        valueAnimator.setObjectValues(0, contest.followersCount);

        valueAnimator.setDuration(1000);

        valueAnimator.addUpdateListener(new ThemeDetailSubscribersAnimatorListener(this));

        valueAnimator.start();
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Brings back the play icon and the thumbnail when playback ends.
        showPlayerIndicators(true);
    }

    @Override
    String getScreenName() {
        return "Theme Detail Activity";
    }

    @Override
    protected void onDestroy() {
        // videoPlayer is null when playVideo never ran, so the release is guarded.
        if (videoPlayer != null)
            videoPlayer.release();
        super.onDestroy();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        AppUtils.logInfo("ThemeDetailActivity", "onPageScrolled() called with: position = [" + position + "], positionOffset = [" + positionOffset + "], positionOffsetPixels = [" + positionOffsetPixels + "]");
    }

    /**
     * Index of the last selected tab; it starts at 0 to match setCurrentItem(0) in setupViews.
     */
    int currentPage = 0;

    @Override
    public void onPageSelected(int position) {
        AppUtils.logInfo("ThemeDetailActivity", "onPageSelected() called with: position = [" + position + "]");
        // Reselecting the recorded tab does nothing. Any other tab collapses the app bar with an
        // animation and becomes the new currentPage.
        if (position == currentPage)
            return;


        app_bar.setExpanded(false, true);


        currentPage = position;

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        AppUtils.logInfo("ThemeDetailActivity", "onPageScrollStateChanged() called with: state = [" + state + "]");
    }


    /**
     * Scans the sections in order and returns the first whose title equals fragmentTitle.
     * contestSection is reset to null after each mismatch, so the result is null when no title
     * matches or the list is empty.
     */
    public ItemContestSection findSection(String fragmentTitle) {
        AppUtils.logInfo("ThemeDetailActivity", "getSection() called with: fragmentTitle = [" + fragmentTitle + "]");


        ItemContestSection contestSection = null;

        for (int i = 0; i < contest.sections.size(); i++) {
            contestSection = contest.sections.get(i);
            AppUtils.logInfo("ThemeDetailActivity", "getSection: contestSection.title = " + contestSection.title);
            if (contestSection.title.equals(fragmentTitle)) {
                break;

            }
            contestSection = null;

        }
        if (contestSection != null)
            AppUtils.logInfo("ThemeDetailActivity", "getSection() returned: " + contestSection.title);
        else
            AppUtils.logInfo("ThemeDetailActivity", "getSection() returned: null");


        return contestSection;
    }

    @Override
    public void onShow() {
        if (ScreenHelper.isLandscape(this)) {

            // In landscape, these flags lay the container out as if the status and navigation bars
            // were absent, so the video can extend under them.
            videoPlayerContainer.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(0, 0, 0, 0);

        }
    }

    @Override
    public void onHide() {
        if (!ScreenHelper.isLandscape(this)) {
            // In portrait, clearing the flags lays the container out within the system bars again,
            // and the controls are refreshed if a player exists.
            videoPlayerContainer.setSystemUiVisibility(0);
            final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(0, 0, 0, 0);
            if (videoPlayer != null)
                videoPlayer.getLayeredVideo().refreshControls();

        }
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // On STATE_ENDED the screen is forced to portrait, and the video is rewound to 0 and paused
        // with its controls shown.
        if (playbackState == ExoPlayer.STATE_ENDED) {


            // Every other playback state falls through and is ignored.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            videoPlayer.getLayeredVideo().seekTo(0);

            videoPlayer.getLayeredVideo().pause();

            videoPlayer.getLayeredVideo().showControls();

            return;
        }

    }

    @Override
    public void onPlayerError(Exception e) {

    }

    @Override
    public void onVideoSizeChanged(int width, int height, float pixelWidthHeightRatio) {

    }


}
