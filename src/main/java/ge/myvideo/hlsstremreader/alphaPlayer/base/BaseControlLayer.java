package ge.myvideo.hlsstremreader.alphaPlayer.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import az.myvideo.mobile.R;

import com.google.android.exoplayer.util.PlayerControl;

import ge.myvideo.hlsstremreader.alphaPlayer.controls.LayerManager;
import ge.myvideo.hlsstremreader.alphaPlayer.layeredvideo.LayerVisibilityListener;
import ge.myvideo.hlsstremreader.alphaPlayer.layeredvideo.VideoLayerHost;
import ge.myvideo.tv.library.helpers.ScreenHelper;

/**
 * A controls overlay over the video with two layouts: the big one while the activity can lay out
 * full screen (landscape), the small one otherwise. Switching between them tells the layer
 * listener onShow (big) or onHide (small); the first layout chosen is not reported.
 *
 * The two subclasses name their hooks differently, so every hook has a body here and one name of
 * each pair calls the other (showBigControls/showBigLayout, updateInsets/applySystemInsets, ...).
 *
 * The layer's view fills the container and stays in it; a tap on it shows or hides the controls.
 * While the controls show, message 2 on handler runs the progress updater, which reposts itself
 * each second; with autoHide set the controls hide HIDE_DELAY_MS after the last show or prolong.
 */
public abstract class BaseControlLayer {

    private static final int SHOW_PROGRESS = 2;
    private static final long HIDE_DELAY_MS = 3000;

    public Handler handler;
    /** The same runnable under both names: the subclass's updater, then a progress report. */
    public Runnable progressUpdater;
    public Runnable timeUpdater;

    protected BaseLayerHost host;
    protected BaseLayerHost layerHost;
    /** The inflated controls layout, under both names. */
    protected View rootView;
    protected View layerView;
    protected View smallLayout;
    protected View bigLayout;
    protected View bigLayoutGroup;
    protected FrameLayout middleSection;
    protected boolean paused;
    protected LayerVisibilityListener layerListener;
    protected boolean autoHide = true;

    private boolean showing;
    /** Null until the first layout is chosen. */
    private Boolean bigLayoutShown;
    private final Runnable hider = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    public BaseControlLayer() {
        handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == SHOW_PROGRESS) {
                    handler.removeCallbacks(progressUpdater);
                    progressUpdater.run();
                    return true;
                }
                return false;
            }
        });
    }

    public FrameLayout createView(VideoLayerHost h) {
        return buildLayerView(h);
    }

    public FrameLayout createLayerView(LayerManager manager) {
        return buildLayerView(manager);
    }

    private FrameLayout buildLayerView(BaseLayerHost h) {
        host = h;
        layerHost = h;
        Activity activity = h.getActivity();
        FrameLayout frame = new FrameLayout(activity);
        layerView = activity.getLayoutInflater().inflate(getLayoutResId(), frame, false);
        rootView = layerView;
        frame.addView(layerView);

        bindViews(layerView);
        configureSeekBars();
        bindControls();
        bindBigFullscreen();

        final Runnable updater = createProgressUpdater();
        progressUpdater = new Runnable() {
            @Override
            public void run() {
                updater.run();
                reportProgress();
            }
        };
        timeUpdater = progressUpdater;

        frame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showing) {
                    hide();
                } else {
                    updateInsets();
                }
            }
        });
        onAttachHost(activity, h.getContainer());
        return frame;
    }

    private void reportProgress() {
        if (layerListener instanceof LayerListener) {
            PlayerControl control = getLayerHost().getPlayerControl();
            int position = control.getCurrentPosition();
            int duration = control.getDuration();
            ((LayerListener) layerListener).onProgress(position, duration,
                    duration > 0 ? 100f * position / duration : 0f);
        }
    }

    public BaseLayerHost getLayerHost() {
        return layerHost;
    }

    public void setLayerListener(LayerVisibilityListener layerListener) {
        this.layerListener = layerListener;
    }

    // Shown state

    public void show() {
        showing = true;
        layerView.setVisibility(View.VISIBLE);
        refreshControls();
        updatePlayPauseIcons();
        handler.sendEmptyMessage(SHOW_PROGRESS);
        prolong();
    }

    public void hide() {
        showing = false;
        handler.removeCallbacks(hider);
        handler.removeMessages(SHOW_PROGRESS);
        handler.removeCallbacks(progressUpdater);
        layerView.setVisibility(View.INVISIBLE);
        if (layerListener instanceof LayerListener) {
            ((LayerListener) layerListener).onOverlayHidden();
        }
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * Restarts the auto-hide delay of shown controls.
     */
    public void prolong() {
        handler.removeCallbacks(hider);
        if (showing && autoHide) {
            handler.postDelayed(hider, HIDE_DELAY_MS);
        }
    }

    /**
     * Shows the controls and keeps them shown.
     */
    public void lock() {
        autoHide = false;
        show();
    }

    /**
     * Brings icons and progress up to date with the player.
     */
    public void sync() {
        updatePlayPauseIcons();
        if (showing) {
            handler.sendEmptyMessage(SHOW_PROGRESS);
        }
    }

    /**
     * After an orientation change: lays the controls out again for the new configuration.
     */
    public void reset() {
        onPlaybackReset();
        applySystemInsets();
    }

    public void releaseLayer() {
        onDetachHost(getLayerHost().getActivity(), getLayerHost().getContainer());
    }

    // Layout

    public boolean canUseFullLayout(Activity activity) {
        return ScreenHelper.isLandscape(activity);
    }

    /**
     * Switching quality reloads the stream, so it needs a connection.
     */
    public boolean canSwitchQuality(Activity activity) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public void updateLayerState() {
        showLayout(canUseFullLayout(getLayerHost().getActivity()));
    }

    /**
     * Rotates the activity: full screen is the landscape layout.
     */
    public void toggleFullscreen() {
        Activity activity = getLayerHost().getActivity();
        activity.setRequestedOrientation(canUseFullLayout(activity)
                ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    /**
     * Shows the small layout now, without waiting for the rotation.
     */
    public void exitFullscreen() {
        showLayout(false);
    }

    private void showLayout(boolean big) {
        if (big) {
            showBigControls();
        } else {
            showSmallControls();
        }
        boolean changed = bigLayoutShown != null && bigLayoutShown != big;
        bigLayoutShown = big;
        if (changed && layerListener != null) {
            if (big) {
                layerListener.onShow();
            } else {
                layerListener.onHide();
            }
        }
    }

    public void updateLayout() {
        layerView.requestLayout();
    }

    // Playback

    public void setPaused(boolean paused) {
        this.paused = paused;
        PlayerControl control = getLayerHost().getPlayerControl();
        if (paused) {
            control.pause();
        } else {
            control.start();
        }
        updatePlayPauseIcons();
    }

    public void togglePlayPause() {
        paused = getLayerHost().getPlayerControl().isPlaying();
        setPaused(paused);
    }

    public void stopPlayback() {
        togglePlayPause();
    }

    /**
     * Pauses playing playback through stopPlayback, so subclasses see it as a pause click.
     */
    public void dispatchStop() {
        if (getLayerHost().getPlayerControl().isPlaying()) {
            stopPlayback();
        }
    }

    public void onStart() {
        updatePlayPauseIcons();
    }

    public void onPause() {
        updatePlayPauseIcons();
    }

    // Hooks: each pair is one hook under the two subclasses' names.

    /**
     * The big controls are the view "big" inside its group; the small controls are the row that
     * holds pause_small.
     */
    public void bindViews(View layout) {
        bigLayout = layout.findViewById(R.id.big);
        bigLayoutGroup = (View) bigLayout.getParent();
        smallLayout = (View) layout.findViewById(R.id.pause_small).getParent();
    }

    public void configureSeekBars() {
    }

    public void bindControls() {
        bindSmallListeners();
    }

    public void bindSmallListeners() {
    }

    public void bindBigFullscreen() {
        bindBigListeners();
    }

    public void bindBigListeners() {
    }

    public void showSmallControls() {
        showSmallLayout();
    }

    public void showSmallLayout() {
        smallLayout.setVisibility(View.VISIBLE);
        bigLayoutGroup.setVisibility(View.GONE);
    }

    public void showBigControls() {
        showBigLayout();
    }

    public void showBigLayout() {
        bigLayoutGroup.setVisibility(View.VISIBLE);
        smallLayout.setVisibility(View.GONE);
    }

    public void updateInsets() {
        applySystemInsets();
    }

    /**
     * Shows the controls in the layout for the current orientation; subclasses add their margins.
     */
    public void applySystemInsets() {
        show();
    }

    public void refreshControls() {
        updateLayerState();
    }

    public void updatePlayPauseIcons() {
        updatePlayState();
    }

    public void updatePlayState() {
    }

    public ImageButton getBigFullscreenButton() {
        return getFullscreenBigButton();
    }

    public ImageButton getFullscreenBigButton() {
        return null;
    }

    public ImageButton getSmallFullscreenButton() {
        return getFullscreenSmallButton();
    }

    public ImageButton getFullscreenSmallButton() {
        return null;
    }

    /** A subclass overrides one of the pair. */
    public int getLayoutResId() {
        return getLayoutId();
    }

    public int getLayoutId() {
        return 0;
    }

    /** A subclass overrides one of the pair; the updater reposts itself a second later. */
    public Runnable createProgressUpdater() {
        return createTimeUpdater();
    }

    public Runnable createTimeUpdater() {
        return null;
    }

    public void onAttachHost(Activity activity, FrameLayout container) {
    }

    public void onDetachHost(Activity activity, FrameLayout container) {
        showing = false;
        handler.removeCallbacksAndMessages(null);
    }

    public void onPlaybackReset() {
    }
}
