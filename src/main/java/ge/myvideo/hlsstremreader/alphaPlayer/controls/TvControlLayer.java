/*
 * Control overlay for TV playback, with play/pause, five and thirty step seeks, live, calendar,
 * channels, fullscreen and back buttons, and an hour/day clock. getLayoutId, bindViews and the
 * bind*Listeners overrides give the base class its layout, views and click wiring. Clicks land in
 * onClick, which turns the current timestamp into a seek target for the PlaybackActionListener.
 * TimeUpdater writes the static playbackPosition each second and updateTimeStamp formats it,
 * falling back to server time. Forward and live buttons are disabled for status-only items, and
 * margins adapt to the status and navigation bars.
 */
package ge.myvideo.hlsstremreader.alphaPlayer.controls;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import az.myvideo.mobile.R;

import com.google.android.exoplayer.util.PlayerControl;
import com.mikepenz.iconics.utils.Utils;

import ge.myvideo.hlsstremreader.alphaPlayer.base.BaseControlLayer;
import ge.myvideo.hlsstremreader.alphaPlayer.base.BaseLayerHost;
import ge.myvideo.hlsstremreader.alphaPlayer.layeredvideo.LayerVisibilityListener;
import ge.myvideo.hlsstremreader.alphaPlayer.playback.PlaybackListener;
import ge.myvideo.hlsstremreader.alphaPlayer.video.VideoPlayer;
import ge.myvideo.hlsstremreader.helpers.DateHelper;
import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.core.TvApplication;
import ge.myvideo.tv.library.datatype.ScheduleItem;
import ge.myvideo.tv.library.helpers.ScreenHelper;
import ge.myvideo.tv.library.helpers.ServerClock;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TvControlLayer extends BaseControlLayer implements View.OnClickListener, PlaybackListener, Layer {
    private ImageButton calendarButton;
    private ImageButton calendarButtonSmall;
    private ImageButton rewindThirtyButton;
    private ImageButton rewindFiveButton;
    private ImageButton forwardFiveButton;
    private ImageButton forwardThirtyButton;
    private Button liveButton;
    private Button liveButtonSmall;
    private ImageButton pauseBigButton;
    private ImageButton pauseSmallButton;

    private ImageButton fullscreenBigButton;
    private ImageButton fullscreenSmallButton;

    private ImageButton channelsButton;

    /**
     * Last timestamp from TimeUpdater, in epoch milliseconds; -1 means none has been set yet.
     * Being static, it is shared by all instances, and this class never resets it.
     */
    static long playbackPosition = -1;
    /**
     * Hour text such as 14:05; the day format gives day of month, short month and short weekday in
     * DateHelper.locale.
     */
    SimpleDateFormat hourFormat = new SimpleDateFormat("HH:mm", DateHelper.locale);
    SimpleDateFormat dayFormat = new SimpleDateFormat("d MMM, E", DateHelper.locale);

    private PlaybackActionListener playbackListener;

    /**
     * Public and optional; a channels click does nothing while it is null.
     */
    public ChannelsListener channelsListener;

    /**
     * Container whose bottom margin applySystemInsets sets in landscape.
     */
    LinearLayout bigLayout;

    private LinearLayout timeStampContainer;

    private TextView hourTextView;
    private TextView dayTextView;



    private ImageButton arrowBackButton;

    @Override
    public BaseLayerHost getLayerHost() {
        return getTvLayerManager();
    }

    public TvControlLayer(LayerVisibilityListener videoViewHandler, PlaybackActionListener playbackActionListener) {
        super();
        this.layerListener = videoViewHandler;
        this.playbackListener = playbackActionListener;
        this.autoHide = false;
    }

    /**
     * Returns the position-based timestamp once TimeUpdater has set one, else the current server
     * time; a value of 0 still counts as set, because only negative values trigger the fallback.
     */
    public static long currentTime() {
        return playbackPosition > -1 ? playbackPosition : ServerClock.getCurrentServerTime().getTime();
    }


    @Override
    public FrameLayout createLayerView(LayerManager layerManager) {
        // Registered on the manager's control before the view is built; LayerManager sets that
        // control before building layers, in both modes.
        layerManager.getPlaybackControl().addCallback(this);

        return super.createLayerView(layerManager);
    }

    /**
     * Maps a player position in milliseconds to a schedule timestamp through
     * ScheduleItem.getTimestamp, so media info must be present.
     */
    Long seekTimeFor(int millis) {
        return getTvLayerManager().getMediaInfo().getTimestamp(millis);
    }

    @Override
    public void onLayerDisplayed(LayerManager manager) {
        AppUtils.logInfo("TVControlLayer", "onLayerDisplayed");
        // Runs right after LayerManager adds this view, so margins fit the current orientation
        // from the start.
        applySystemInsets();
    }

    @Override
    public Runnable createTimeUpdater() {
        return new TimeUpdater(this);
    }

    /**
     * getLayerHost delegates here and this reads super.getLayerHost, which keeps the override from
     * calling itself.
     */
    public LayerManager getTvLayerManager() {
        return (LayerManager)super.getLayerHost();
    }

    public void updateFutureButtons() {
        ScheduleItem tvItem = getTvLayerManager().getMediaInfo();
        AppUtils.logInfo("TVControlLayer", "vidSeek = " + tvItem.toString());
        AppUtils.logInfo("TVControlLayer", "getLayerManager() = " + getTvLayerManager().toString());
        // Status-only items cannot seek forward or go live; rewind, calendar and pause stay usable
        // either way.
        if (tvItem.isStatusOnly()) {
            disableFutureButtons();
        } else {
            enableFutureButtons();
        }
    }

    public void disableFutureButtons () {
        forwardFiveButton.setEnabled(false);
        forwardThirtyButton.setEnabled(false);
        liveButton.setEnabled(false);
        liveButtonSmall.setEnabled(false);
        liveButton.setTextColor(liveButton.getResources().getColor(R.color.disabled));
        liveButtonSmall.setTextColor(liveButton.getResources().getColor(R.color.disabled));
        AppUtils.logInfo("TVControlLayer", "FUTURE BUTTONS DISABLED");
    }

    public void enableFutureButtons () {
        forwardFiveButton.setEnabled(true);
        forwardThirtyButton.setEnabled(true);
        liveButton.setEnabled(true);
        liveButtonSmall.setEnabled(true);
        liveButton.setTextColor(liveButton.getResources().getColor(R.color.white));
        liveButtonSmall.setTextColor(liveButton.getResources().getColor(R.color.white));
        AppUtils.logInfo("TVControlLayer", "FUTURE BUTTONS ENABLED");
    }


    @Override
    public void refreshControls() {
        // bindViews must already have run, since every step here touches bound views.
        applyTopMargin(getTvLayerManager().getActivity());
        updateFutureButtons();
        updateLayerState();
        updateTimeStamp();
    }

    /**
     * Adds a top margin to the time stamp container, including the status bar height
     * when the full layout can be used.
     * */
    public void applyTopMargin(Activity activity) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) timeStampContainer.getLayoutParams();
        // Example: with 18dp equal to 54px at density 3.0 and a 72px status bar, the margin is
        // 126px when canUseFullLayout is true and 54px otherwise.
        int topMargin = canUseFullLayout(activity) ? (getStatusBarHeight() +  Utils.convertDpToPx(activity, 18.0F)) : Utils.convertDpToPx(activity, 18.0F);
        params.setMargins(params.leftMargin, topMargin, params.rightMargin, params.bottomMargin);
        timeStampContainer.setLayoutParams(params);
    }

    public int getStatusBarHeight() {
        Resources resources = getTvLayerManager().getActivity().getResources();
        int result = 0;
        // Looks up the platform's status_bar_height dimension; getIdentifier returns 0 when it is
        // absent, so the height stays 0.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
            AppUtils.logInfo("TVControlLayer", "getNavbarHeight() returned " + result);
        }
        return result;
    }



    @Override
    public void showSmallLayout(){
        this.smallLayout.setVisibility(View.VISIBLE);
        fullscreenBigButton.setVisibility(View.GONE);
        fullscreenSmallButton.setVisibility(View.VISIBLE);
        this.bigLayoutGroup.setVisibility(View.GONE);
        channelsButton.setVisibility(View.GONE);
    }

    @Override
    public void showBigLayout() {
        // Mirror of showSmallLayout; the channels button is reachable only in this mode.
        this.bigLayoutGroup.setVisibility(View.VISIBLE);
        smallLayout.setVisibility(View.GONE);
        fullscreenSmallButton.setVisibility(View.GONE);
        fullscreenBigButton.setVisibility(View.VISIBLE);
        channelsButton.setVisibility(View.VISIBLE);
    }



    public void updateTimeStamp() {

        // hourTextView is bound in bindViews, so calls made before then, including early
        // TimeUpdater ticks, change no text.
        if (hourTextView != null) {
            String hour = hourFormat.format(new Date(currentTime()));
            String day = dayFormat.format(new Date(currentTime()));
            hourTextView.setText(hour);
            dayTextView.setText(day);
        }
    }

    @Override
    public ImageButton getFullscreenBigButton() {
        return fullscreenBigButton;
    }

    @Override
    public ImageButton getFullscreenSmallButton() {
        return fullscreenSmallButton;
    }

    @Override
    public int getLayoutId() {
        // One layout holds both the big and the small control sets that bindViews looks up.
        return R.layout.tv_playback_big_control_layer;
    }

    @Override
    public void bindViews(View layout) {
        super.bindViews(layout);
        timeStampContainer = (LinearLayout)layout.findViewById(R.id.timeStampContainer);
        pauseBigButton = (ImageButton)layout.findViewById(R.id.pause_big);
        pauseSmallButton = (ImageButton)layout.findViewById(R.id.pause_small);

        arrowBackButton = (ImageButton)layerView.findViewById(R.id.arrowBack);
        calendarButton = (ImageButton)layout.findViewById(R.id.ib_calendar);
        calendarButtonSmall = (ImageButton) layout.findViewById(R.id.ib_calendar_small);
        rewindThirtyButton = (ImageButton)layout.findViewById(R.id.ib_rew_thirty);
        rewindFiveButton = (ImageButton)layout.findViewById(R.id.ib_rew_five);
        forwardFiveButton = (ImageButton)layout.findViewById(R.id.ib_forw_five);
        forwardThirtyButton = (ImageButton)layout.findViewById(R.id.ib_forw_thirty);
        liveButton = (Button)layout.findViewById(R.id.ib_live);
        liveButtonSmall =  (Button)layout.findViewById(R.id.ib_live_small);
        bigLayout = (LinearLayout)layout.findViewById(R.id.big);

        channelsButton = (ImageButton)layout.findViewById(R.id.channels);

        fullscreenBigButton = (ImageButton)layout.findViewById(R.id.fullscreenBig);
        fullscreenSmallButton = (ImageButton) layout.findViewById(R.id.fullscreen_small);

        middleSection = (FrameLayout)layout.findViewById(R.id.middle_section);

        hourTextView = (TextView)layout.findViewById(R.id.tvTimeStampViewHour);
        dayTextView = (TextView)layout.findViewById(R.id.tvTimeStampViewDay);
        dayTextView.setTypeface(TvApplication.getTypeface(0));

        hourTextView.setTypeface(TvApplication.getTypeface(0));


    }

    public void setChannelsListener(ChannelsListener listener) {
        this.channelsListener = listener;
    }


    @Override
    public void stopPlayback() {
        // In local-player mode the VideoPlayer is also told to dispatch its play state after the
        // base stop.
        super.stopPlayback();
        VideoPlayer localPlayer = getTvLayerManager().getLocalPlayer();
        if (localPlayer != null) {
            localPlayer.dispatchPlayState();
        }
    }

    @Override
    public void bindBigListeners() {
        // Every big-layout button routes to onClick, which tells them apart by view id.
        this.pauseBigButton.setOnClickListener(this);
        this.calendarButton.setOnClickListener(this);
        this.rewindThirtyButton.setOnClickListener(this);
        this.rewindFiveButton.setOnClickListener(this);
        this.forwardFiveButton.setOnClickListener(this);
        this.forwardThirtyButton.setOnClickListener(this);
        this.liveButton.setOnClickListener(this);
        this.fullscreenBigButton.setOnClickListener(this);
        this.channelsButton.setOnClickListener(this);
    }

    @Override
    public void bindSmallListeners() {
        // The back arrow is the only control with its own listener, which finishes the activity.
        this.arrowBackButton.setOnClickListener(new BackClickListener(this));
        this.pauseSmallButton.setOnClickListener(this);
        this.calendarButtonSmall.setOnClickListener(this);
        this.liveButtonSmall.setOnClickListener(this);
        this.fullscreenSmallButton.setOnClickListener(this);
    }


    @Override
    public void updatePlayState() {
        PlayerControl playerControl = getTvLayerManager().getPlaybackControl();
        // Does nothing until the view is bound and a control exists; the icon shows the action a
        // click will take, pause while playing and play while paused.
        if (layerView != null && this.pauseBigButton != null && playerControl != null) {
            if (playerControl.isPlaying()) {
                // The window flag that keeps the screen on is held only while playing and cleared
                // on pause.
                layerHost.getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                this.pauseBigButton.setImageResource(R.drawable.ic_action_pause_large);
                this.pauseSmallButton.setImageResource(R.drawable.ic_action_pause_large);
            } else {
                layerHost.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                this.pauseBigButton.setImageResource(R.drawable.ic_action_play_large);
                this.pauseSmallButton.setImageResource(R.drawable.ic_action_play_large);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Captured once per click so each seek is relative to the same instant; with currentTime
        // T, rewind thirty asks for T-30000, rewind five for T-300000, forward five for T+300000
        // and forward thirty for T+30000.
        long seekPosition =  currentTime();


        // With no channels listener this branch is passed over and no later id matches, so the
        // click is ignored.
        if (viewId == R.id.channels && channelsListener != null) {
            channelsListener.onChannelsClicked();
        } else if (viewId == R.id.pause_big || viewId == R.id.pause_small) {
            stopPlayback();
            applySystemInsets();

        } else if (viewId == R.id.ib_calendar || viewId == R.id.ib_calendar_small) {
            playbackListener.openCalendar();

        } else if (viewId == R.id.ib_rew_thirty) {
            playbackListener.rewindThirty(seekPosition - 30 * 1000);

        } else if (viewId == R.id.ib_rew_five) {
            playbackListener.rewindFive(seekPosition - 5 * 60 * 1000);

        } else if (viewId == R.id.ib_forw_five) {
            playbackListener.forwardFive(seekPosition + 5 * 60 * 1000);

        } else if (viewId == R.id.ib_forw_thirty) {
            playbackListener.forwardThirty(seekPosition + 30 * 1000);

        } else if (viewId == R.id.ib_live || viewId == R.id.ib_live_small) {
            playbackListener.goLive();

        } else if (viewId == R.id.fullscreenBig || viewId == R.id.fullscreen_small) {
            // Insets are reapplied after the toggle so margins match the new layout.
            toggleFullscreen();
            applySystemInsets();
        }
    }

    /**
     * Override for adding bottom margin for layout.
     * */
    @Override
    public void applySystemInsets() {
        // Base insets run first, then margins are adjusted in landscape only; in portrait the
        // margins set here are left as they are.
        super.applySystemInsets();
       Activity activity = getTvLayerManager().getActivity();

       if (ScreenHelper.isLandscape(activity)) {
            // The same navigation bar height is used for the bottom margin and for the fullscreen
            // button's right margin.
            int navHeight = ScreenHelper.getNavigationBarHeight(activity);
           RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bigLayout.getLayoutParams();
           if (ScreenHelper.hasBottomNavigationBar(activity)) {
               // With a bottom navigation bar the controls are lifted by its height; otherwise the
               // bottom margin goes back to 0.
               params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, navHeight);
           } else {
               params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, 0);
           }

            // Add fullscreen button right margin
           if (ScreenHelper.hasRightNavigationBar(activity)) {
               RelativeLayout.LayoutParams fullParams = (RelativeLayout.LayoutParams) fullscreenBigButton.getLayoutParams();
                fullParams.setMargins(fullParams.leftMargin, fullParams.topMargin, navHeight, fullParams.bottomMargin);
           }
        }
    }
}
