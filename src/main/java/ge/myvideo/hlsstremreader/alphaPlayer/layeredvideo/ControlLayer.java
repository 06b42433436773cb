/*
 * Drives the playback controls drawn over the video: a compact set and a large set, each with a
 * play/pause button, a seek bar and time text, and showSmallControls and showBigControls make one
 * set visible. createView registers the layer as a playback callback before the base class builds
 * the view. bindViews looks up the widgets and sets margins from the system bar heights, and
 * bindControls wires the handler classes, which call back into this layer. Both seek bars use a 0
 * to 1000 scale shared with ProgressSeekHandler, whose isSeeking flag stops updateProgress from
 * moving the bars during a drag.
 */
package ge.myvideo.hlsstremreader.alphaPlayer.layeredvideo;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import az.myvideo.mobile.R;

import com.google.android.exoplayer.util.PlayerControl;

import ge.myvideo.hlsstremreader.alphaPlayer.LanguageSelectListener;
import ge.myvideo.hlsstremreader.alphaPlayer.base.BaseControlLayer;
import ge.myvideo.hlsstremreader.alphaPlayer.playback.PlaybackListener;
import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.datatype.Movie;
import ge.myvideo.tv.library.datatype.MovieVideo;
import ge.myvideo.tv.library.datatype.VideoLanguage;
import ge.myvideo.tv.library.helpers.ScreenHelper;
import ge.myvideo.tv.library.util.UiUtils;

public class ControlLayer extends BaseControlLayer implements PlaybackListener, Layer {

    /**
     * Row that populateLanguages fills with one inflated view per available language.
     */
    private LinearLayout languageContainer;
    private ImageButton smallFullscreenButton;
    private ImageButton bigFullscreenButton;
    /**
     * Looked up from the view passed to bindViews; updateInsets adjusts its bottom margin in
     * landscape.
     */
    LinearLayout bigContainer;
    /**
     * Read at click time by LanguageClickHandler, so a listener set after populateLanguages still
     * receives the selection; while null, language clicks are ignored.
     */
    LanguageSelectListener languageListener;

    private ImageButton smallPlayPauseButton;
    private ImageButton bigPlayPauseButton;
    /**
     * This and bigTimeView are package-private so ProgressSeekHandler can show the dragged
     * position; both hold text of the form position / duration.
     */
    TextView smallTimeView;
    TextView bigTimeView;
    private SeekBar smallSeekBar;
    private SeekBar bigSeekBar;
    private ImageButton hdButton;
    private ImageButton downloadButton;
    private ImageButton backButton;
    /**
     * True from onStartTrackingTouch to onStopTrackingTouch in ProgressSeekHandler; while set,
     * updateProgress leaves the bars and time text untouched and returns 0.
     */
    boolean isSeeking;

    /**
     * Stores the visibility listener in the inherited layerListener field and starts in the
     * unpaused state.
     */
    public ControlLayer(String userAgent, LayerVisibilityListener l) {
        layerListener = l;
        paused = false;
    }

    @Override
    public FrameLayout createView(VideoLayerHost h) {
        // Registers this layer with the host's player; both VideoLayerHost constructors set their
        // player control before creating any layer, so getPlayer is ready here.
        h.getPlayer().addCallback(this);
        return super.createView(h);
    }

    /**
     * Reads the platform's navigation_bar_height dimension in pixels; getIdentifier returns 0 when
     * no such resource exists, and the method then returns 0. The value comes from the resource
     * alone, not from whether a bar is on screen.
     */
    public int getNavigationBarHeight() {
        int navigationBarHeight = 0;

        Activity context = getLayerHost().getActivity();
        Resources resources = context.getResources();

        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (id > 0) {
            navigationBarHeight = resources.getDimensionPixelSize(id);
        }

        return navigationBarHeight;
    }

    @Override
    public void bindViews(View v) {
        super.bindViews(v);
        languageContainer = (LinearLayout) rootView.findViewById(R.id.langsContainer);
        bigFullscreenButton = (ImageButton) rootView.findViewById(R.id.fullscreen_big);
        bigPlayPauseButton = (ImageButton) rootView.findViewById(R.id.pause_big);
        bigSeekBar = (SeekBar) rootView.findViewById(R.id.mediacontroller_progress_big);
        bigTimeView = (TextView) rootView.findViewById(R.id.times_big);
        bigContainer = (LinearLayout) v.findViewById(R.id.big);
        downloadButton = (ImageButton) rootView.findViewById(R.id.actionDownload);
        hdButton = (ImageButton) rootView.findViewById(R.id.actionQualitySwicher);
        backButton = (ImageButton) rootView.findViewById(R.id.arrowBack);
        smallFullscreenButton = (ImageButton) rootView.findViewById(R.id.fullscreen_small);
        smallPlayPauseButton = (ImageButton) rootView.findViewById(R.id.pause_small);
        smallSeekBar = (SeekBar) rootView.findViewById(R.id.mediacontroller_progress_small);
        smallTimeView = (TextView) rootView.findViewById(R.id.times_small);

        // Gives the large control bar a right margin equal to the navigation bar height by
        // changing its existing params object in place.
        RelativeLayout.LayoutParams bigLayoutParams = (RelativeLayout.LayoutParams) bigLayout.getLayoutParams();
        bigLayoutParams.setMargins(0, 0, getNavigationBarHeight(), 0);


        Resources r = getLayerHost().getActivity().getResources();
        // getDimension returns pixels as a float; the cast below truncates it before the status
        // bar height is added, e.g. 19.5 px plus 63 px gives an 82 px top margin for the large
        // time text.
        float margin = r.getDimension(R.dimen.paddingBigMinusFive);

        int dpAsPixels = (int) margin + getStatusBarHeight();
        RelativeLayout.LayoutParams timeLayoutParams = (RelativeLayout.LayoutParams) bigTimeView.getLayoutParams();
        timeLayoutParams.setMargins(0, dpAsPixels, 0, 0);


        // middleSection is an inherited field, filled here from the same root view.
        middleSection = (FrameLayout) rootView.findViewById(R.id.middle_section);

    }

    /**
     * Makes the download button visible and routes its click through FullscreenClickHandler to the
     * listener's onLayerChanged; if bindViews found no such button, nothing happens.
     */
    public void setFullscreenListener(final LayerChangeListener l) {
        if (downloadButton != null) {
            downloadButton.setVisibility(View.VISIBLE);
            downloadButton.setOnClickListener(new FullscreenClickHandler(ControlLayer.this, l));
        }
    }

    /**
     * Shows the quality button only when it exists and canSwitchQuality allows it for the
     * activity; the icon reflects isHdQualityOn at the time of this call, and clicks pass the
     * button itself to ControlBinder.bindButton.
     */
    public void setQualityListener(final ControlBinder l, boolean isHdQualityOn) {
        if (hdButton != null && canSwitchQuality(getLayerHost().getActivity())) {
            hdButton.setVisibility(View.VISIBLE);
            hdButton.setOnClickListener(new QualityClickHandler(ControlLayer.this, l));
            hdButton.setImageResource(isHdQualityOn ? R.drawable.ic_hd_on : R.drawable.ic_hd_off);
        }
    }

    /**
     * GONE, unlike INVISIBLE, also frees the button's layout space.
     */
    public void hideHdButton() {
        if (hdButton != null) {
            hdButton.setVisibility(View.GONE);
        }
    }

    /**
     * Adds one 44 by 44 dp language view per entry of movieVideo, with a 7 dp left margin, and
     * does nothing when movieVideo is null. The entry whose video id equals url exactly is marked
     * activated with white text, the rest get black text. Views are appended without clearing
     * languageContainer, so a second call adds a second set.
     */
    public void populateLanguages(Movie movie, String url, final MovieVideo movieVideo) {
        if (movieVideo != null)
            for (int i = 0; i < movieVideo.getLanguages().size(); i++) {

                final VideoLanguage movieVideoLang = movieVideo.getLanguages().get(i);

                Activity activity = getLayerHost().getActivity();
                LayoutInflater inflater = LayoutInflater.from(activity);
                // Inflated with a null parent, so the layout params given to addView below decide
                // its size.
                View languageView = inflater.inflate(R.layout.cardview_movie_video_lang_item_big, null);


                TextView tv = (TextView) languageView.findViewById(R.id.tv_lang);


                // Each handler captures its own language entry, so a click reports that entry
                // wherever it sits in the row.
                tv.setOnClickListener(new LanguageClickHandler(ControlLayer.this, movieVideo, movieVideoLang));

                AppUtils.logInfo("VideoPlaybackControlLayer", "movieVideoLang.getId() = " + movieVideoLang.getVideoId());
                if (url.equals(movieVideoLang.getVideoId())) {
                    languageView.setActivated(true);
                    tv.setTextColor(Color.WHITE);
                } else {
                    languageView.setActivated(false);
                    tv.setTextColor(Color.BLACK);
                }

                tv.setText(movieVideo.getLanguages().get(i).getLangKey());

                int sizeInDp = 44;
                int size = UiUtils.dpToPx(sizeInDp, activity);
                LinearLayout.LayoutParams langLayoutParams = new LinearLayout.LayoutParams(size, size);
                langLayoutParams.setMargins(UiUtils.dpToPx(7, activity), 0, 0, 0);

                languageContainer.addView(languageView, langLayoutParams);
            }
    }

    /**
     * Same lookup as getNavigationBarHeight but for status_bar_height, returning 0 when the
     * platform has no such dimension; the result is also logged.
     */
    public int getStatusBarHeight() {
        int result = 0;

        Activity context = getLayerHost().getActivity();
        Resources resources = context.getResources();

        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        }

        Log.i("*** Rowan :: ", "StatusBar Height= " + result);
        return result;
    }

    @Override
    public void showSmallControls() {
        // INVISIBLE hides the large widgets but keeps their layout space; only the large
        // fullscreen button is set GONE. The base class's updateLayout runs after the swap.
        bigLayout.setVisibility(View.INVISIBLE);
        bigFullscreenButton.setVisibility(View.GONE);
        bigPlayPauseButton.setVisibility(View.INVISIBLE);
        bigSeekBar.setVisibility(View.INVISIBLE);
        bigTimeView.setVisibility(View.INVISIBLE);

        smallLayout.setVisibility(View.VISIBLE);
        smallPlayPauseButton.setVisibility(View.VISIBLE);
        smallSeekBar.setVisibility(View.VISIBLE);
        smallTimeView.setVisibility(View.VISIBLE);

        updateLayout();
    }

    @Override
    public void showBigControls() {
        // Mirrors showSmallControls, except that the small fullscreen button becomes INVISIBLE
        // rather than GONE and the large fullscreen button's visibility is left as it was.
        smallLayout.setVisibility(View.INVISIBLE);
        smallFullscreenButton.setVisibility(View.INVISIBLE);
        smallPlayPauseButton.setVisibility(View.INVISIBLE);
        smallSeekBar.setVisibility(View.INVISIBLE);
        smallTimeView.setVisibility(View.INVISIBLE);

        bigLayout.setVisibility(View.VISIBLE);
        bigPlayPauseButton.setVisibility(View.VISIBLE);
        bigSeekBar.setVisibility(View.VISIBLE);
        bigTimeView.setVisibility(View.VISIBLE);
        updateLayout();
    }

    @Override
    public void onPlaybackReset() {
    }

    @Override
    public void updateInsets() {
        // After the base update, in landscape only, sets bigContainer's bottom margin to the
        // navigation bar height when that bar sits at the bottom and to 0 otherwise, keeping the
        // other three margins; in portrait the margins stay as they are.
        super.updateInsets();

        Activity ctx = getLayerHost().getActivity();
        if (ScreenHelper.isLandscape(ctx)) {
            int bottomInset = ScreenHelper.getNavigationBarHeight(ctx);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bigContainer.getLayoutParams();
            if (ScreenHelper.hasBottomNavigationBar(ctx)) {
                params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, bottomInset);

            } else {
                params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, 0);
            }

            if (ScreenHelper.hasRightNavigationBar(ctx)) {
            }
        }
    }

    @Override
    public void attach(VideoLayerHost host) {
        // VideoLayerHost calls this right after createView for this layer, so updateInsets runs
        // once on the freshly built view.
        updateInsets();
    }

    @Override
    public ImageButton getBigFullscreenButton() {
        return bigFullscreenButton;
    }

    @Override
    public ImageButton getSmallFullscreenButton() {
        return smallFullscreenButton;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.video_playback_big_control_layer;
    }

    @Override
    public void configureSeekBars() {
        super.configureSeekBars();
        // Sets the 0 to 1000 scale that updateProgress and ProgressSeekHandler convert positions
        // to and from, so each step is one thousandth of the duration.
        bigSeekBar.setMax(1000);
        smallSeekBar.setMax(1000);

    }

    @Override
    public void bindBigFullscreen() {
        // A view keeps a single click listener, so whichever of this method and bindControls runs
        // later decides the large fullscreen button's handler; both handlers toggle fullscreen and
        // then update insets.
        bigFullscreenButton.setOnClickListener(new ControlsToggleHandler(ControlLayer.this));
    }

    @Override
    public void bindControls() {
        // One handler object serves each pair of small and large widgets; the handlers keep no
        // per-widget state and read the layer when they run.
        PlayPauseClickHandler handler = new PlayPauseClickHandler(ControlLayer.this);
        backButton.setOnClickListener(new BackClickHandler(ControlLayer.this));
        smallPlayPauseButton.setOnClickListener(handler);
        bigPlayPauseButton.setOnClickListener(handler);
        FullscreenToggleHandler toggleHandler = new FullscreenToggleHandler(ControlLayer.this);
        bigFullscreenButton.setOnClickListener(toggleHandler);
        smallFullscreenButton.setOnClickListener(toggleHandler);
        ProgressSeekHandler progressSeekHandler = new ProgressSeekHandler(ControlLayer.this);
        smallSeekBar.setOnSeekBarChangeListener(progressSeekHandler);
        bigSeekBar.setOnSeekBarChangeListener(progressSeekHandler);
    }

    @Override
    public void onAttachHost(Activity activity, FrameLayout layerHost) {
        super.onAttachHost(activity, layerHost);
    }

    @Override
    public void onDetachHost(Activity activity, FrameLayout layerHost) {
        super.onDetachHost(activity, layerHost);
    }

    @Override
    public void togglePlayPause() {
        // paused becomes true when the player is currently playing and false when it is not, and
        // the base class's setPaused receives that value; e.g. a click during playback passes
        // true.
        paused = getLayerHost().getPlayerControl().isPlaying();
        setPaused(paused);
    }

    @Override
    public void updatePlayPauseIcons() {
        // Keeps the window's screen-on flag set only while the player reports playing, and shows
        // the pause icon then and the play icon otherwise. Nothing changes when the root view, the
        // large button or the player control is missing.
        PlayerControl player = getLayerHost().getPlayerControl();
        if (rootView != null && bigPlayPauseButton != null && player != null) {
            if (player.isPlaying()) {
                host.getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                bigPlayPauseButton.setImageResource(R.drawable.ic_action_pause_large);
                smallPlayPauseButton.setImageResource(R.drawable.ic_action_pause_large);
            } else {
                host.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                bigPlayPauseButton.setImageResource(R.drawable.ic_action_play_large);
                smallPlayPauseButton.setImageResource(R.drawable.ic_action_play_large);
            }
        }
    }

    @Override
    public Runnable createProgressUpdater() {
        // Returns a new runnable bound to this layer on each call.
        return new ProgressTicker(ControlLayer.this);
    }

    /**
     * Maps the playback position onto the 0 to 1000 bars, e.g. 30000 ms of 120000 ms gives 250,
     * and the buffered percentage onto the secondary progress, e.g. 45 percent gives 450. The long
     * product keeps 1000 times the position from overflowing int past about 2147483 ms, roughly
     * 35.8 minutes. When the duration is 0 or less, the primary progress stays unchanged while the
     * buffer and time text still update. Returns the position read, or 0 when the player is
     * missing or a drag is in progress.
     */
    public int updateProgress() {
        PlayerControl player = getLayerHost().getPlayerControl();

        int position = 0;
        if (player != null && !isSeeking) {
            position = player.getCurrentPosition();
            int duration = player.getDuration();
            if (bigSeekBar != null) {
                if (duration > 0) {
                    // Seek bars run from 0 to 1000
                    long pos = 1000L * position / duration;
                    bigSeekBar.setProgress((int) pos);
                    smallSeekBar.setProgress((int) pos);
                }
                int percent = player.getBufferPercentage();
                bigSeekBar.setSecondaryProgress(percent * 10);
                smallSeekBar.setSecondaryProgress(percent * 10);
            }
            if (bigTimeView != null) {
                String timesString = UiUtils.formatMilliseconds(position) + " / " + UiUtils.formatMilliseconds(duration);
                bigTimeView.setText(timesString);
                smallTimeView.setText(timesString);
            }
        }


        return position;
    }

    /**
     * Replaces the listener; LanguageClickHandler reads this field on every click, so the change
     * also applies to language views already created.
     */
    public void setLanguageListener(LanguageSelectListener playerListener) {
        this.languageListener = playerListener;
    }
}
