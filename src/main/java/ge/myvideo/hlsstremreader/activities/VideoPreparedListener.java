package ge.myvideo.hlsstremreader.activities;

import android.media.MediaPlayer;
import android.view.View;

/**
 * Once the chosen video is ready to play, the loading bar goes and the form scrolls down to the
 * fields below the preview.
 */
class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    final UploadActivity activity;

    VideoPreparedListener(UploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        activity.progressBar.setVisibility(View.GONE);
        activity.scrollToBottom();
    }
}
