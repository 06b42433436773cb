package ge.myvideo.hlsstremreader.activities;

import android.os.CountDownTimer;

import ge.myvideo.tv.library.core.AppUtils;

/**
 * Started once the ad step is over; when the countdown ends, playback resumes, and ticks do
 * nothing. If there is no player by then, it only logs.
 */
class AutoNextTimer extends CountDownTimer {
    final VideoPlayerOverlayActivity activity;

    AutoNextTimer(VideoPlayerOverlayActivity target, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        activity = target;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        if (activity.player != null) {
            activity.player.play();
            AppUtils.logInfo("VideoPlayerOverlayActivity", "AutoNextTimer finished: play");
        } else {
            AppUtils.logInfo("VideoPlayerOverlayActivity", "AutoNextTimer finished: player == null");
        }
    }
}
