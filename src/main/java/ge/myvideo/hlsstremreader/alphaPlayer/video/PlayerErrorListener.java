/*
 * Receives VideoView playback errors on behalf of a VideoPlayer.
 */
package ge.myvideo.hlsstremreader.alphaPlayer.video;

import android.media.MediaPlayer;

import ge.myvideo.hlsstremreader.alphaPlayer.PlayerListener;

class PlayerErrorListener implements MediaPlayer.OnErrorListener {

    final VideoPlayer videoPlayer;

    PlayerErrorListener(VideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
        for(PlayerListener plistener : videoPlayer.listeners) {
        }
        // Returning false leaves the error unhandled, so VideoView's own default error handling
        // still runs.
        return false;
    }
}
