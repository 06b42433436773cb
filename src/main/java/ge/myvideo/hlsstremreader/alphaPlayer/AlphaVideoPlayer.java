package ge.myvideo.hlsstremreader.alphaPlayer;

import android.app.Activity;
import android.widget.FrameLayout;

import ge.myvideo.hlsstremreader.alphaPlayer.controls.PlaybackActionListener;
import ge.myvideo.hlsstremreader.alphaPlayer.controls.PlayerController;
import ge.myvideo.hlsstremreader.alphaPlayer.controls.TvControlLayer;
import ge.myvideo.hlsstremreader.alphaPlayer.layeredvideo.LayerVisibilityListener;
import ge.myvideo.hlsstremreader.alphaPlayer.layeredvideo.SimpleVideoPlayer;
import ge.myvideo.hlsstremreader.alphaPlayer.playback.ContextCapabilities;
import ge.myvideo.hlsstremreader.alphaPlayer.playback.MediaConfig;
import ge.myvideo.tv.library.datatype.ScheduleItem;

/**
 * The player the screens hold. A TV schedule item plays through a PlayerController (TV controls),
 * anything else through a SimpleVideoPlayer (video controls); the constructors use the playback
 * engine, the create methods the platform VideoView. Playback waits for play().
 */
public class AlphaVideoPlayer {

    private PlayerController tvPlayer;
    private SimpleVideoPlayer videoPlayer;

    /**
     * A TV schedule item through the playback engine, starting at the item's seek position.
     */
    public AlphaVideoPlayer(Activity activity, FrameLayout container, ScheduleItem item, String adUrl,
                            LayerVisibilityListener visibilityListener, PlaybackActionListener actionListener) {
        tvPlayer = new PlayerController(activity, container, item, false, item.getSeekMillis(),
                visibilityListener, actionListener);
    }

    /**
     * A stream through the playback engine, from its start.
     */
    public AlphaVideoPlayer(Activity activity, FrameLayout container, MediaConfig config, String title, String adUrl,
                            LayerVisibilityListener visibilityListener) {
        videoPlayer = new SimpleVideoPlayer(activity, container, config, ContextCapabilities.from(activity), false, 0,
                visibilityListener);
    }

    /**
     * A movie stream through the playback engine from startPos (ms), with its language list.
     */
    public AlphaVideoPlayer(Activity activity, FrameLayout container, MediaConfig config, String title, String adUrl,
                            LanguageSelectListener languageListener, PlayerListener playerListener, int startPos) {
        videoPlayer = new SimpleVideoPlayer(activity, container, config, ContextCapabilities.from(activity), false,
                startPos, null);
        videoPlayer.setPlayerListener(languageListener);
        videoPlayer.setSubtitleListener(playerListener);
    }

    private AlphaVideoPlayer(PlayerController tvPlayer) {
        this.tvPlayer = tvPlayer;
    }

    private AlphaVideoPlayer(SimpleVideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    /**
     * A TV schedule item through the VideoView, starting at the item's seek position.
     */
    public static AlphaVideoPlayer create(Activity activity, FrameLayout container, ScheduleItem item,
                                          LayerVisibilityListener visibilityListener,
                                          PlaybackActionListener actionListener) {
        return new AlphaVideoPlayer(new PlayerController(activity, container, item, false, item.getSeekMillis(),
                visibilityListener, actionListener, true));
    }

    /**
     * A URL through the VideoView from startPos (ms).
     */
    public static AlphaVideoPlayer create(Activity activity, FrameLayout container, String url, int startPos,
                                          LayerVisibilityListener visibilityListener, PlayerListener playerListener) {
        SimpleVideoPlayer player = new SimpleVideoPlayer(activity, container, url, ContextCapabilities.from(activity),
                startPos, visibilityListener);
        player.setSubtitleListener(playerListener);
        return new AlphaVideoPlayer(player);
    }

    public void play() {
        if (tvPlayer != null) {
            tvPlayer.play();
        } else {
            videoPlayer.play();
        }
    }

    /**
     * TV: mutes only (PlayerController.pause). Video: pauses.
     */
    public void pause() {
        if (tvPlayer != null) {
            tvPlayer.pause();
        } else {
            videoPlayer.pause();
        }
    }

    public void stop() {
        if (tvPlayer != null) {
            tvPlayer.stopPlayback();
        } else {
            videoPlayer.pause();
        }
    }

    public void release() {
        if (tvPlayer != null) {
            tvPlayer.release();
        } else {
            videoPlayer.release();
        }
    }

    public void setPlayerListener(PlayerListener listener) {
        if (tvPlayer != null) {
            tvPlayer.setPlayerListener(listener);
        } else {
            videoPlayer.setSubtitleListener(listener);
        }
    }

    public void setVisibilityListener(LayerVisibilityListener listener) {
        if (tvPlayer != null) {
            tvPlayer.setVideoView(listener);
        } else {
            videoPlayer.setLayerListener(listener);
        }
    }

    /**
     * The TV controls; only for a player made from a schedule item.
     */
    public TvControlLayer getControlLayer() {
        return tvPlayer.getControlLayer();
    }

    /**
     * The video player; only for a player made from a stream or URL.
     */
    public SimpleVideoPlayer getLayeredVideo() {
        return videoPlayer;
    }
}
