/*
 * A countdown that ignores its ticks and, once the whole duration has run out, resumes the overlay
 * activity's player, or logs that no player exists.
 */
package ge.myvideo.hlsstremreader.activities;

import android.os.CountDownTimer;

import ge.myvideo.tv.library.core.AppUtils;

class AdmobAdTimer extends CountDownTimer {
    final MoviePlayerOverlayActivity activity;

    AdmobAdTimer(MoviePlayerOverlayActivity target, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        activity = target;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {

        // The player may still be unset when the countdown ends, so play is called only when it
        // exists.
        if (activity.player != null) {
            activity.player.play();

            AppUtils.logInfo("AdmobHelper", "admobAdFinished() called with: play");
        } else {
            AppUtils.logInfo("AdmobHelper", "admobAdFinished() called with: imaplayer == null");
        }
    }
}
