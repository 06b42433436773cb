/*
 * Adapts the PlayerControl interface to an Android VideoView. Queries and commands go to the view
 * rather than to an ExoPlayer, and start and pause notify the listeners kept in this class.
 * setVideo must run before the view-backed methods, since they all use the view it stores. pause
 * records the current position so that a later start can resume from it when seekOnStart was
 * requested.
 */
package ge.myvideo.hlsstremreader.alphaPlayer.video;

import android.net.Uri;
import android.widget.VideoView;

import com.google.android.exoplayer.ExoPlayer;

import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.hlsstremreader.alphaPlayer.playback.ListenablePlayerControl;
import ge.myvideo.hlsstremreader.alphaPlayer.playback.PlaybackListener;

import java.util.ArrayList;
import java.util.List;

public class NativePlayerControl extends ListenablePlayerControl {

    List<PlaybackListener> videoViewCallbacks = new ArrayList<>();
    VideoView videoView;
    String videoUrl;
    /**
     * Only pause writes this. It stays 0 until the first pause, so a start before any pause, with
     * seekOnStart set, seeks to the beginning.
     */
    int savedPosition = 0;
    boolean seekOnStart = false;
    public NativePlayerControl(ExoPlayer player) {
        super(player);
    }

    public void setVideo(VideoView videoView, String videoUrl, boolean seekOnStart) {
        this.videoView = videoView;
        this.videoUrl = videoUrl;

        this.seekOnStart = seekOnStart;

        // Listeners receive onStart as soon as the URI is set, before start has been called.
        videoView.setVideoURI(Uri.parse(videoUrl));
        for (PlaybackListener callback : videoViewCallbacks)
            callback.onStart();
    }

    /**
     * Listeners go into videoViewCallbacks, which only this class's own methods notify. The inherited list
     * stays empty.
     */
    @Override
    public void addCallback(PlaybackListener callback) {
        AppUtils.logInfo("NativePlayerControl", "NativePlayerControl.addCallback");
        videoViewCallbacks.add(callback);
    }

    @Override
    public boolean canPause() {
        return videoView.canPause();
    }

    @Override
    public boolean canSeekBackward() {
        return videoView.canSeekBackward();
    }

    @Override
    public boolean canSeekForward() {
        return videoView.canSeekForward();
    }

    @Override
    public int getAudioSessionId() {
        // Returns a fixed 0 instead of asking the view.
        return 0;
    }

    @Override
    public int getBufferPercentage() {
        return videoView.getBufferPercentage();
    }

    @Override
    public int getCurrentPosition() {
        return videoView.getCurrentPosition();
    }

    @Override
    public int getDuration() {
        return videoView.getDuration();
    }

    @Override
    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    @Override
    public void pause() {
        AppUtils.logInfo("NativePlayerControl", "NativePlayerControl.pause");
        // For example, pausing at 42000 ms stores 42000, and a later start with seekOnStart set
        // seeks back to 42000 before playing.
        savedPosition = getCurrentPosition();
        videoView.pause();

        for(PlaybackListener callback : videoViewCallbacks)
            callback.onPause();
    }

    @Override
    public void seekTo(int position) {
        // This does not update savedPosition, so with seekOnStart set, seeking while paused and
        // then starting jumps back to the position saved at the last pause.
        videoView.seekTo(position);
    }

    @Override
    public void start() {
        if(seekOnStart) {
            videoView.seekTo(savedPosition);
        }
        videoView.start();
        AppUtils.logInfo("NativePlayerControl", "NativePlayerControl.start");
        for (PlaybackListener callback : videoViewCallbacks) {
            callback.onStart();
        }
    }



}
