/*
 * Plays a TV channel either live or from a past moment, with a channel list and a DVR timeline
 * (dvrView) beside the video. onCreate reads the intent extras and hands a channel to
 * selectChannel, which marks it in the list, asks for its schedule and calls either goLive or
 * seekToTime. Both build a request URL from the current channel number and pass it to
 * ProgramApi.searchPrograms with a callback object. Seeks leave their target in position, and
 * onPlayerStateChanged moves the timeline there once the player is ready. Layout switches between
 * a portrait mode, with a sized video box and the list below it, and a landscape full-screen mode
 * with an overlay panel (rv).
 */
package ge.myvideo.hlsstremreader.activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import az.myvideo.mobile.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.exoplayer.ExoPlayer;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.libraries.cast.companionlibrary.cast.VideoCastManager;
import com.google.android.libraries.cast.companionlibrary.cast.exceptions.CastException;
import com.google.android.libraries.cast.companionlibrary.cast.exceptions.NoConnectionException;
import com.google.android.libraries.cast.companionlibrary.cast.exceptions.TransientNetworkDisconnectionException;

import ge.myvideo.hlsstremreader.alphaPlayer.AlphaVideoPlayer;
import ge.myvideo.hlsstremreader.alphaPlayer.PlayerListener;
import ge.myvideo.hlsstremreader.alphaPlayer.layers.LayerListener;
import ge.myvideo.hlsstremreader.alphaPlayer.controls.ChannelsListener;
import ge.myvideo.hlsstremreader.alphaPlayer.controls.PlaybackActionListener;
import ge.myvideo.hlsstremreader.alphaPlayer.controls.TvControlLayer;
import ge.myvideo.hlsstremreader.alphaPlayer.layeredvideo.LayerVisibilityListener;
import ge.myvideo.hlsstremreader.customViews.DVRView;
import ge.myvideo.hlsstremreader.fragments.PlayerOverlayListener;
import ge.myvideo.hlsstremreader.fragments.ProgramSectionListener;
import ge.myvideo.hlsstremreader.helpers.CastHelper;
import ge.myvideo.hlsstremreader.helpers.DateHelper;
import ge.myvideo.hlsstremreader.helpers.PlayerUtils;
import ge.myvideo.hlsstremreader.presenters.ChannelDetailedPresenter;
import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.core.Strings;
import ge.myvideo.tv.library.core.TvApplication;
import ge.myvideo.tv.library.datatype.Channel;
import ge.myvideo.tv.library.datatype.Program;
import ge.myvideo.tv.library.datatype.ScheduleItem;
import ge.myvideo.tv.library.helpers.AnalyticsAction;
import ge.myvideo.tv.library.helpers.AnalyticsCategory;
import ge.myvideo.tv.library.helpers.AnalyticsEventSender;
import ge.myvideo.tv.library.helpers.ScreenHelper;
import ge.myvideo.tv.library.helpers.ServerClock;
import ge.myvideo.tv.library.models.CachedItemList;
import ge.myvideo.tv.library.service.ProgramApi;
import ge.myvideo.tv.library.service.ScheduleCallback;
import ge.myvideo.tv.library.util.UiUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.parceler.Parcels;

/**
 * The activity registers itself as the listener for its own player, for the player's control
 * layer, for schedule fetches and for program timeline events, so most of its public methods are
 * entry points called back from those objects.
 */
public class TvPlayerOverlayActivity extends BasePlayerOverlayActivity implements LayerListener, PlaybackActionListener, ChannelsListener, PlayerListener, LayerVisibilityListener, ProgramSectionListener, PlayerOverlayListener, ScheduleCallback {

    @Bind(R.id.dvrView)
    DVRView dvrView;
    /**
     * channel is the one being played, and every URL is built from its number. selectedChannel is
     * the list item whose selected flag is on. selectChannel sets both to the same object.
     */
    Channel channel;
    Channel selectedChannel;
    /**
     * Null until the first onSchedule call. deactivateProgram iterates it, so it relies on a
     * schedule having arrived.
     */
    private List<CachedItemList> programSections;
    @Bind(R.id.maincont)
    FrameLayout maincont;

    private VideoCastManager castManager;
    /**
     * Epoch-ms target of the last seek. onPlayerStateChanged moves the timeline here when
     * playbackState is STATE_READY.
     */
    private long position;
    public Program activeProgram;
    AlertDialog dialog;
    @Bind(R.id.rootView)
    RelativeLayout rootView;
    @Bind(R.id.rv)
    FrameLayout rv;
    @Bind(R.id.video_frame)
    FrameLayout videoPlayerContainer;
    @Bind(R.id.loader)
    FrameLayout loader;
    List<Channel> channels = new ArrayList<>();
    /**
     * Taken from the "key_num" extra, or overwritten with channel.getNumber() when a "channel"
     * extra is present.
     */
    String channelNumber = "";
    /**
     * An empty string means no time was requested, and selectChannel then goes live.
     */
    private String dateTime = "";
    private Date selectedDate = null;
    /**
     * Set by every seek, so the player built for the sought program starts playing.
     */
    boolean autoPlay = false;

    public void setPosition(long position) {
        this.position = position;
    }

    @Override
    public void setupPresenter() {
        registerItemType(Channel.class, new ChannelDetailedPresenter());
    }

    @Override
    public int getRecyclerViewId() {
        return R.id.base_srv;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tv_player;
    }

    /**
     * Sizes the video box to a 1.8 width-to-height ratio from the display width, pinned to the
     * parent's top. For example, a width of 1080 px gives floor(1080 / 1.8) = 600 px. Used in
     * portrait only.
     */
    public void updateMainContainerHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int width = displayMetrics.widthPixels;
        int newHeight = (int)Math.floor(width / 1.8f);

        AppUtils.logInfo("TvPlayerOverlayActivity", "newHeight = " + newHeight);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, newHeight);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        maincont.setLayoutParams(layoutParams);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        if (getIntent().hasExtra("key_num")) {
            channelNumber = getIntent().getStringExtra("key_num");
        }
        // "datetime" is parsed with kk (hours 1-24) in the English locale. If parsing fails,
        // selectedDate stays null and selectChannel goes live instead.
        if (getIntent().hasExtra("datetime")) {
            dateTime = getIntent().getStringExtra("datetime");
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd kk:mm:ss", Locale.ENGLISH);
            try {
                selectedDate = dateFormat.parse(dateTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        AppUtils.logInfo("TvPlayerOverlayActivity", "chanName = " + channelNumber);

        // The loader stays up until onPlayerStateChanged sees a ready player with playWhenReady
        // set.
        loader.setVisibility(View.VISIBLE);
        castManager = VideoCastManager.getInstance();
        Bundle extras = getIntent().getExtras();

        // A "channel" extra takes precedence over "key_num" and starts playback immediately.
        // Without it, the timeline stays hidden until selectChannel makes it visible.
        if (getIntent().hasExtra("channel")) {
            channel = Parcels.unwrap(extras.getParcelable("channel"));
            channelNumber = channel.getNumber();
            AppUtils.logInfo("TvPlayerOverlayActivity", "LFCCL onCreate() channel = " + channelNumber);
            selectChannel(channel);
        } else {
            if (getIntent().hasExtra("key_num")) {
                channelNumber = getIntent().getStringExtra("key_num");
            } else {
                // With neither extra there is no channel to play yet, so the list is shown for the
                // user to choose one.
                getSuperRecyclerView().showRecycler();
            }

            dvrView.setVisibility(View.INVISIBLE);
        }

        getSuperRecyclerView().setOnTouchListener(new TvPlayerOverlayTouchListener(this));
        // The channel list is fetched on every creation, including when a channel was already
        // passed in; TvPlayerChannelsCallback receives the result.
        loadChannels();

        // A landscape start goes straight to the full-screen layout. A portrait start gets the
        // ratio-sized box and the normal timeline.
        if(ScreenHelper.isLandscape(this)){
            onShow();
        } else {
            updateMainContainerHeight();
            dvrView.switchToNormal();
        }

        dvrView.setOnClickListener(new TvPlayerEmptyClickListener(this));
    }

    @Override
    public void onPostSetup(){
        new TvPlayerAdCountdownTimer(this, 1000L, 1000L).start();
    }

    @Override
    String getScreenName() {
        return "Tv Player Overlay Activity";
    }

    public void loadChannels() {
        // The list shows its progress state until the channels callback fills it.
        getSuperRecyclerView().showProgress();
        ProgramApi.fetchChannels(new TvPlayerChannelsCallback(this));
    }

    /**
     * Drops the selected program, which belongs to the previous channel's schedule.
     */
    void clearSelection() {
        activeProgram = null;
    }

    /**
     * The schedule arrives asynchronously through onSchedule because this activity is passed as
     * the ScheduleCallback. The timeline gets the channel at once.
     */
    void showChannel(Channel channel) {
        ProgramApi.fetchSchedule(channel.getNumber(), this);
        dvrView.setChannel(channel);
    }

    @Override
    public void onSchedule(List<CachedItemList> sections) {
        // Kept so that deactivateProgram can search the sections later.
        this.programSections = sections;
        dvrView.setProgramSections(sections);
    }

    /**
     * Switches playback to another channel. The old program is dropped first, and the old list
     * item is unmarked before the new one is marked; each change refreshes one row at the item's
     * index. channel is assigned before goLive or seekToTime runs, because both read this.channel
     * to build their URL.
     */
    public void selectChannel(Channel selected) {
        clearSelection();
        AppUtils.logInfo("TvPlayerOverlayActivity", "LFCCL selectChannel channel = " + selected);

        if (this.selectedChannel != null) {
            this.selectedChannel.setSelected(false);
            notifyRangeChanged(getItems().indexOf(selectedChannel), 1);
        }

        this.selectedChannel = selected;
        this.selectedChannel.setSelected(true);
        notifyRangeChanged(getItems().indexOf(selectedChannel), 1);

        showChannel(selected);
        this.channel = selected;
        // Outcomes: an empty dateTime goes live; a dateTime that parsed seeks to that moment; a
        // dateTime that failed to parse (selectedDate null) also goes live.
        if (dateTime.isEmpty()) {
            goLive();
        } else {
            if (selectedDate != null) {
                seekToTime(selectedDate.getTime());
            } else {
                goLive();
            }

        }

        // In portrait the video box and timeline are shown. In landscape the list and timeline are
        // hidden so the video fills the screen.
        if (!ScreenHelper.isLandscape(this)) {
            maincont.setVisibility(View.VISIBLE);
            dvrView.setVisibility(View.VISIBLE);
        } else {
            getSuperRecyclerView().setVisibility(View.INVISIBLE);
            dvrView.setVisibility(View.INVISIBLE);
        }

        AnalyticsEventSender.sendEvent(AnalyticsCategory.TELEVISION, AnalyticsAction.OPEN, channel.getName());
    }

    /**
     * PlayerUtils.shouldUseExo, given KITKAT, chooses between the direct constructor and the
     * AlphaVideoPlayer.create factory. The argument must be a ScheduleItem, or the cast throws
     * ClassCastException.
     */
    public AlphaVideoPlayer createPlayer(Object object) {
        AlphaVideoPlayer alphaVideoPlayer;

        if (PlayerUtils.shouldUseExo(Build.VERSION_CODES.KITKAT)) {
            alphaVideoPlayer = new AlphaVideoPlayer(this, videoPlayerContainer, (ScheduleItem) object, null, this, this);
        } else {
            alphaVideoPlayer = AlphaVideoPlayer.create(this, videoPlayerContainer, (ScheduleItem) object, this, this);
        }

        return alphaVideoPlayer;
    }

    /**
     * Replaces the current player with one for the given item. The old player is released and the
     * container emptied before the new one is built, so only one player view lives in the
     * container. The new player and its control layer report back to this activity.
     */
    public void loadVideo(ScheduleItem scheduleItem) {
        AppUtils.logInfo("TvPlayerOverlayActivity", "LFCCL createImaPlayer() vidseek = " + scheduleItem);
        loader.setVisibility(View.VISIBLE);

        if (player != null) {
            player.release();
        }

        videoPlayerContainer.removeAllViews();
        player = createPlayer(scheduleItem);
        player.setPlayerListener(this);
        player.getControlLayer().setChannelsListener(this);
        player.getControlLayer().setLayerListener(this);

        // When a cast session is connected, the same stream file is also sent to the cast device
        // as HLS ("application/x-mpegurl"), starting at position 0 and set to autoplay. Load
        // failures are only printed, and the local player is still set up.
        if (castManager.isConnected()) {
            AnalyticsEventSender.sendEvent(AnalyticsCategory.CAST, AnalyticsAction.CASTTV, channel.getNumber());
            ArrayList<MediaTrack> mediaTracksList = new ArrayList<>();
            MediaInfo currentMediaInfo = CastHelper.buildMediaInfo(
                    "",
                    "",
                    "",
                    0,
                    scheduleItem.getFile(),
                    "application/x-mpegurl",
                    channel.getTitle(),
                    channel.getTitle(),
                    mediaTracksList,
                    null);

            try {
                castManager.loadMedia(currentMediaInfo, true, 0);
            } catch (TransientNetworkDisconnectionException e) {
                e.printStackTrace();
            } catch (NoConnectionException e) {
                e.printStackTrace();
            }

            player.getControlLayer().applySystemInsets();
        }

        if (autoPlay) {
            player.play();
        }

        player.play();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Volume keys go to the cast device first. The normal dispatch runs only if the cast
        // manager does not consume the event.
        return (castManager.onDispatchVolumeKeyEvent(event, castManager.getVolumeStep())
                || super.dispatchKeyEvent(event));
    }

    /**
     * The URL already holds the time and channel; TvPlayerDvrCallback handles the search result.
     * The analytics event reads channel, so a channel must be selected.
     */
    public void rewindTo(String url) {
        ProgramApi.searchPrograms(url, new TvPlayerDvrCallback(this));
        AnalyticsEventSender.sendEvent(AnalyticsCategory.TELEVISION, AnalyticsAction.REWIND, channel.getNumber());
    }

    /**
     * Only clicks on Channel items in the list react. Other item types are ignored.
     */
    @Override
    public void onEventReceived(MVP.ViewHolder holder, Object object) {
        if (object instanceof Channel) {
            selectChannel((Channel) object);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        AppUtils.logInfo("TvPlayerOverlayActivity", "orientation = " +  newConfig.orientation);

        // Both orientations reset the control layer when a player exists. Any open rewind dialog
        // is dismissed after that on every configuration change.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (player != null) {
                player.getControlLayer().reset();
            }
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (player != null) {
                player.getControlLayer().reset();
            }
        }

        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onShow() {
        AppUtils.logInfo("TvPlayerOverlayActivity", "FSCRN getSuperRV().getVisibility() = " + getSuperRecyclerView().getVisibility());
        AppUtils.logInfo("TvPlayerOverlayActivity", "FSCRN dvrView.getVisibility() = " + dvrView.getVisibility());
        AppUtils.logInfo("TvPlayerOverlayActivity", "FSCRN getRecyclerView().getVisibility() = " + getSuperRecyclerView().getRecyclerView().getVisibility());

        if (ScreenHelper.isLandscape(this)) {
            videoPlayerContainer.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            maincont.setLayoutParams(layoutParams);
            AppUtils.logInfo("TvPlayerOverlayActivity", "FSCRN isFullscreen");
        } else {
            AppUtils.logInfo("TvPlayerOverlayActivity", "FSCRN isPortrait");
        }

        dvrView.switchToCompat();
        maincont.setVisibility(View.VISIBLE);
        rv.setVisibility(View.GONE);
    }

    @Override
    public void onHide() {
        if (!ScreenHelper.isLandscape(this)) {
            videoPlayerContainer.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            getSuperRecyclerView().setVisibility(View.VISIBLE);
            dvrView.setVisibility(View.VISIBLE);
            maincont.setVisibility(View.VISIBLE);
            updateMainContainerHeight();
            restoreLayout();
        }
    }

    @Override
    protected void onDestroy() {
        AppUtils.logInfo("TvPlayerOverlayActivity", "LFCCL onDestroy()");
        // The player is released before the superclass teardown runs.
        if (player != null) {
            player.release();
        }

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();

        AppUtils.logInfo("TvPlayerOverlayActivity", "LFCCL onTogglePlayPause()");
        // Playback is paused, not released, when the activity leaves the foreground.
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void onBackPressed() {
        if (ScreenHelper.isLandscape(this)) {
            if (rv.getVisibility() == View.VISIBLE) {
                rv.setVisibility(View.GONE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                if (player != null) {
                    player.getControlLayer().getFullscreenBigButton();
                    player.getControlLayer().reset();
                }
                onHide();
            }
        } else {
            if (dvrView.getVisibility() == View.VISIBLE) {
                dvrView.setVisibility(View.GONE);
                getSuperRecyclerView().setVisibility(View.VISIBLE);
            } else {
                if (player != null) {
                    player.release();
                }

                super.onBackPressed();
            }
        }
    }

    /**
     * Puts both the wrapped channel and its number. onCreate gives the "channel" extra precedence,
     * so playback starts right away.
     */
    public static void startWithChannel(Context context, Channel channel) {
        Intent intent = new Intent(context, TvPlayerOverlayActivity.class);
        Bundle b = new Bundle();

        b.putParcelable("channel", Parcels.wrap(channel));
        b.putString("key_num", channel.getNumber());

        intent.putExtras(b);
        context.startActivity(intent);
    }

    @Override
    public boolean shouldInitAds() {
        // Ads are on unless the caller passes "admobEnabled" as false.
        return getIntent().getBooleanExtra("admobEnabled", true);
    }

    /**
     * Carries only "key_num", so onCreate takes the no-channel branch. The caller must start the
     * returned intent itself.
     */
    public static Intent createIntent(Context context, String chNum) {
        Intent intent = new Intent(context, TvPlayerOverlayActivity.class);
        Bundle b = new Bundle();

        b.putString("key_num", chNum);
        intent.putExtras(b);

        return intent;
    }

    @Override
    public void openCalendar() {
        AppUtils.logInfo("TvPlayerOverlayActivity", "onCalendar() called with ");
        showRewindDialog();
    }

    /**
     * All four jump handlers receive an absolute epoch-ms target already computed by the caller,
     * and they just seek to it.
     */
    @Override
    public void rewindFive(long pTime) {
        seekToTime(pTime);
    }

    @Override
    public void rewindThirty(long pTime) {
        seekToTime(pTime);
    }

    @Override
    public void forwardFive(long pTime) {
        seekToTime(pTime);
    }

    @Override
    public void forwardThirty(long pTime) {
        seekToTime(pTime);
    }

    @SuppressLint("SimpleDateFormat")
    final void seekToTime(long pTime) {
        autoPlay = true;

        if (pTime > ServerClock.getCurrentServerTime().getTime()) {
            goLive();
        } else {
            setPosition(pTime);
            rewindTo(TvApplication.getUrl(2) + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(pTime)) + "&chan=" + this.channel.getNumber());
        }
    }

    @Override
    public void goLive() {
        AppUtils.logInfo("TvPlayerOverlayActivity", "LFCCL onLive()");
        // The live request is getUrl(4) plus the channel number, answered through
        // TvPlayerDvrTimeCallback rather than the rewind callback.
        ProgramApi.searchPrograms(TvApplication.getUrl(4) + "&chan=" + this.channel.getNumber(), new TvPlayerDvrTimeCallback(this));
    }

    /**
     * Every state report restarts the current timeline section. At STATE_READY the timeline jumps to
     * position and casting resumes. If playWhenReady also holds, the loader is hidden. Any report
     * with playWhenReady false pauses the cast device.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        dvrView.restartCurrentSection();

        if (playbackState == ExoPlayer.STATE_READY) {
            dvrView.seekToTime(position);
            resumeCast();
        }

        if (playWhenReady && playbackState == ExoPlayer.STATE_READY) {
            loader.setVisibility(View.GONE);
            resumeCast();
        }

        if (!playWhenReady) {
            pauseCast();
        }
    }

    /**
     * CastException, TransientNetworkDisconnectionException and NoConnectionException are caught
     * and printed, so a failed pause never propagates out of player state callbacks. resumeCast
     * below does the same for play.
     */
    public void pauseCast() {
        try {
            castManager.pause();
        } catch (CastException e) {
            e.printStackTrace();
        } catch (TransientNetworkDisconnectionException e) {
            e.printStackTrace();
        } catch (NoConnectionException e) {
            e.printStackTrace();
        }
    }

    public void resumeCast() {
        try {
            castManager.play();
        } catch (CastException e) {
            e.printStackTrace();
        } catch (TransientNetworkDisconnectionException e) {
            e.printStackTrace();
        } catch (NoConnectionException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onProgress(int progress, int duration, float percentage) {

    }

    /**
     * Scans every section for programs whose id equals the given one. On each match it clears the
     * reminder flag on the given program and has the current section fragment redraw it. A program
     * listed in several sections is handled once per listing. Requires programSections to have
     * been set by onSchedule.
     */
    public void deactivateProgram(Program program) {
        for (CachedItemList listItem : programSections) {
            for (Program eachProgram : listItem.getItems()) {
                if (eachProgram.getId() == program.getId()) {
                    program.setReminderSet(false);
                    AppUtils.logInfo("TvPlayerOverlayActivity", "FOUND PROGRAM TO DEACTIVATE " + program.getName());
                    dvrView.getCurrentProgramSectionFragment().onProgramSelected(program);
                }
            }
        }
    }

    @Override
    public void onSeekToTime(long currentTime) {
        seekToTime(currentTime);
    }

    @Override
    public void onProgramSelected(Program program) {
        setActiveProgram(program);
        AnalyticsEventSender.sendEvent(AnalyticsCategory.TELEVISION, AnalyticsAction.SELECTPROGRAM, program.getName());
        AppUtils.logInfo("TvPlayerOverlayActivity", "onProgramSelected : [program] >  = " + program.getStart());
        dvrView.showProgramAtTime(program.getStart().getTime());
        dvrView.setSubtitle(program.getName());

        if (ScreenHelper.isLandscape(this)) {
            rv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The previous active program gets its reminder flag cleared and is redrawn, and the
     * fragment's selection is cleared before the new program is set. The new program then gets the
     * flag set to true and is redrawn, so at most one program tracked here has the flag set.
     */
    public void setActiveProgram(Program program) {
        if (this.activeProgram != null) {
            deactivateProgram(this.activeProgram);
            dvrView.getCurrentProgramSectionFragment().onProgramSelected(this.activeProgram);
            dvrView.getCurrentProgramSectionFragment().clearSelection();
        }

        this.activeProgram = program;
        this.activeProgram.setReminderSet(true);
        dvrView.getCurrentProgramSectionFragment().onProgramSelected(this.activeProgram);
    }

    public void showRewindDialog() {
        // Index 0 is 13 days before server time and index 13 is server time itself. The largest
        // offset, 13 * 86,400,000 = 1,123,200,000 ms, still fits in an int, so the int product
        // does not overflow.
        Date[] dates = new Date[14];
        String[] dayLabels = new String[14];
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d MMM EEE", DateHelper.locale);
        // the last 14 days, oldest first
        for (int i = 0; i < 14; i++) {
            dates[i] = new Date(ServerClock.getCurrentServerTime().getTime() - (13 - i) * 24 * 60 * 60 * 1000);
            dayLabels[i] = simpleDateFormat.format(dates[i]);
            AppUtils.logInfo("TvPlayerOverlayActivity", "AZRU" + dayLabels[i]);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.ThemeDialogCustom));
        View dialogView = getLayoutInflater().inflate(R.layout.rewind_touch, null);
        // The day picker's values 0 to 13 index both dates and dayLabels. The hour picker runs 0
        // to 23 and the minute picker 0 to 59. TvPlayerSeekDateRunnable combines them when the
        // rewind button is pressed.
        final NumberPicker dayPicker = (NumberPicker) dialogView.findViewById(R.id.npRewindDialogLeft);
        final NumberPicker hourPicker = (NumberPicker) dialogView.findViewById(R.id.npRewindDialogCenter);
        final NumberPicker minutePicker = (NumberPicker) dialogView.findViewById(R.id.npRewindDialogRight);
        TextView dayLabel = (TextView) dialogView.findViewById(R.id.rewind_touch_tv_day);
        TextView hourLabel = (TextView) dialogView.findViewById(R.id.rewind_touch_tv_hour);
        TextView minuteLabel = (TextView) dialogView.findViewById(R.id.rewind_touch_tv_minute);
        TextView titleLabel = (TextView) dialogView.findViewById(R.id.rewind_touch_tv_title);
        dayLabel.setTypeface(TvApplication.getTypeface(0));
        hourLabel.setTypeface(TvApplication.getTypeface(0));
        minuteLabel.setTypeface(TvApplication.getTypeface(0));
        titleLabel.setTypeface(TvApplication.getTypeface(0));
        final TvPlayerPickerResetRunnable tvPlayerPickerResetRunnable = new TvPlayerPickerResetRunnable(this, dayPicker, hourPicker, minutePicker);
        // FOCUS_BLOCK_DESCENDANTS keeps the pickers' inner text fields from taking focus. Wrapping
        // is turned off so a wheel cannot roll past its first or last value.
        dayPicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        minutePicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        hourPicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        dayPicker.setWrapSelectorWheel(false);
        minutePicker.setWrapSelectorWheel(false);
        hourPicker.setWrapSelectorWheel(false);
        final Button button = (Button) dialogView.findViewById(R.id.bRewindDialogRewind);
        final TvPlayerSeekDateRunnable tvPlayerSeekDateRunnable = new TvPlayerSeekDateRunnable(this, dates, dayPicker, hourPicker, minutePicker);
        button.setTypeface(TvApplication.getTypeface(0));
        button.setText(Strings.get(18));
        button.setOnClickListener(new TvPlayerRunnableClickListener(this, tvPlayerSeekDateRunnable));
        // The starting day, hour and minute come from the control layer's current time. They are
        // applied in runnables posted to each picker, which run after the picker has been laid
        // out.
        long now = TvControlLayer.currentTime();
        AppUtils.logInfo("TvPlayerOverlayActivity", "NOW = " + now);
        final Date date = new Date(now);
        hourPicker.setMaxValue(23);
        hourPicker.setMinValue(0);
        hourPicker.post(new TvPlayerHourPickerRunnable(this, date, hourPicker));
        minutePicker.setMaxValue(59);
        minutePicker.setMinValue(0);
        minutePicker.post(new TvPlayerMinutePickerRunnable(this, minutePicker, date));
        dayPicker.setMaxValue(13);
        dayPicker.setMinValue(0);
        dayPicker.setDisplayedValues(dayLabels);
        dayPicker.post(new TvPlayerDayPickerRunnable(this, date, dayPicker));
        final Runnable tvPlayerOverlayPaddingRunnable = new TvPlayerOverlayPaddingRunnable(this, dialogView);
        dialogView.post(tvPlayerOverlayPaddingRunnable);
        // The dialog is kept in a field so onConfigurationChanged can dismiss it. The cancel and
        // show listeners hold a reference back to this activity.
        this.dialog = builder.setCancelable(true).setOnCancelListener(new TvPlayerDialogCancelListener(this)).setView(dialogView).create();
        TvPlayerDialogShowListener tvPlayerDialogShowListener = new TvPlayerDialogShowListener(this, tvPlayerPickerResetRunnable);
        this.dialog.setOnShowListener(tvPlayerDialogShowListener);
        this.dialog.show();
    }

    @Override
    public void onChannelsClicked() {
        AppUtils.logInfo("TvPlayerOverlayActivity", "onChannelsClicked");

        int screenWidth = UiUtils.getScreenSize(this).x;
        int channelListWidth = screenWidth / 5 * 2;
        rv.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(0, getStatusBarHeight(), 0, 0);
        rv.setLayoutParams(layoutParams);
        getSuperRecyclerView().setVisibility(View.VISIBLE);
        FrameLayout.LayoutParams listParams = (FrameLayout.LayoutParams) getSuperRecyclerView().getLayoutParams();
        // The width is written through getLayoutParams(), which returns the same object as
        // listParams, and setLayoutParams is then called so the change takes effect.
        getSuperRecyclerView().getLayoutParams().width = channelListWidth;
        getSuperRecyclerView().setLayoutParams(listParams);
        dvrView.setVisibility(View.VISIBLE);
        FrameLayout.LayoutParams dvrParams = (FrameLayout.LayoutParams) dvrView.getLayoutParams();
        dvrParams.width = screenWidth - channelListWidth;
        dvrParams.setMargins(channelListWidth, 0, 0, 0);
        dvrView.setLayoutParams(dvrParams);
    }

    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's "status_bar_height" dimension. The result stays 0 when the
        // resource is not found.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");

        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }

        Log.i("*** Marlowe :: ", "StatusBar Height= " + result);
        return result;
    }

    /**
     * Undoes onChannelsClicked. The panel goes back below the container, and the list and timeline
     * return to full width (MATCH_PARENT) with no margins.
     */
    public void restoreLayout() {
        rv.setVisibility(View.VISIBLE);

        dvrView.switchToNormal();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Placed below the video box, matching the portrait layout that onHide restores.
        layoutParams.addRule(RelativeLayout.BELOW, maincont.getId());
        layoutParams.setMargins(0, 0, 0, 0);
        rv.setLayoutParams(layoutParams);

        FrameLayout.LayoutParams listParams = (FrameLayout.LayoutParams) getSuperRecyclerView().getLayoutParams();
        getSuperRecyclerView().getLayoutParams().width = FrameLayout.LayoutParams.MATCH_PARENT;
        getSuperRecyclerView().setLayoutParams(listParams);

        FrameLayout.LayoutParams dvrParams = (FrameLayout.LayoutParams) dvrView.getLayoutParams();
        dvrParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
        dvrParams.setMargins(0, 0, 0, 0);
        dvrView.setLayoutParams(dvrParams);
    }

    @Override
    public void onOverlayHidden() {
        // In landscape the channel panel hides together with the player overlay.
        if (ScreenHelper.isLandscape(this)) {
            rv.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onOverlayTouched() {
        AppUtils.logInfo("TvPlayerOverlayActivity", "PROLONG");
        // A touch on the overlay extends how long the controls stay visible.
        if (player != null) {
            player.getControlLayer().prolong();
        }
    }
}
