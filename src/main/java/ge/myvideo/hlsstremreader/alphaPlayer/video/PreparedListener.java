/*
 * Runs when the VideoView's media is ready. It starts playback, gives the MediaPlayer to the
 * VideoPlayer, applies the pending start position, tells listeners that playback is ready and
 * playing, and mutes if requested.
 */
package ge.myvideo.hlsstremreader.alphaPlayer.video;

import android.graphics.Color;
import android.media.MediaPlayer;

import com.google.android.exoplayer.ExoPlayer;

import ge.myvideo.hlsstremreader.alphaPlayer.PlayerListener;

class PreparedListener implements MediaPlayer.OnPreparedListener {

    final VideoPlayer videoPlayer;

    PreparedListener(VideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        this.videoPlayer.mediaPlayer = mediaPlayer;

        // A seekPosition of 0 means play from the beginning, so no seek is issued.
        if (videoPlayer.seekPosition > 0) {
            this.videoPlayer.mediaPlayer.seekTo(videoPlayer.seekPosition);
        }

        for (PlayerListener plistener : videoPlayer.listeners) {
            plistener.onPlayerStateChanged(true, ExoPlayer.STATE_READY);
        }

        // Mute is applied only here, so calling setMuted after preparation does not change the
        // volume until the next prepare.
        if (videoPlayer.muted && videoPlayer.mediaPlayer != null) {
            videoPlayer.mediaPlayer.setVolume(0f, 0f);
            videoPlayer.videoView.setBackgroundColor(Color.BLACK);
        }
    }
}
