/*
 * Drives native VideoView playback of one URL. attachVideoView gives the view and the URL to a
 * NativePlayerControl, and attachListeners hooks prepare and error handling onto that view.
 * PreparedListener then starts playback, seeks and notifies the listeners kept here. Both
 * attachListeners and dispatchPlayState need a view to be attached first.
 */
package ge.myvideo.hlsstremreader.alphaPlayer.video;

import android.media.MediaPlayer;

import com.google.android.exoplayer.ExoPlayer;
import android.widget.VideoView;

import ge.myvideo.hlsstremreader.alphaPlayer.PlayerListener;

import java.util.ArrayList;
import java.util.List;

public class VideoPlayer {

    List<PlayerListener> listeners = new ArrayList<>();
    /**
     * Start position in milliseconds, read by PreparedListener; 0 means no seek.
     */
    int seekPosition = 0;

    VideoView videoView;

    boolean muted;

    public MediaPlayer mediaPlayer;

    private final String url;
    private NativePlayerControl playerControl;

    public VideoPlayer(String url, int seekPosition) {
        this.url = url;
        this.seekPosition = seekPosition;
        // No ExoPlayer is passed, and the control's overridden methods are served from the
        // VideoView.
        playerControl = new NativePlayerControl(null);
    }

    public void attachVideoView(VideoView videoView, boolean seekOnStart) {
        this.videoView = videoView;
        playerControl.setVideo(videoView, this.url, seekOnStart);
    }

    public void dispatchPlayState() {
        // Either way the state is reported as STATE_READY, and only the playWhenReady flag
        // differs.
        if(this.videoView.isPlaying()) {
            for(PlayerListener plistener : this.listeners) {
                plistener.onPlayerStateChanged(true, ExoPlayer.STATE_READY);
            }
        } else {
            for(PlayerListener plistener : this.listeners) {
                plistener.onPlayerStateChanged(false, ExoPlayer.STATE_READY);
            }
        }
    }

    public NativePlayerControl getPlayerControl() {
        return playerControl;
    }

    public void attachListeners() {
        this.videoView.setOnErrorListener(new PlayerErrorListener(this));
        this.videoView.setOnPreparedListener(new PreparedListener(this));
    }

    public void addListener(PlayerListener listener) {
        this.listeners.add(listener);
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }


}
