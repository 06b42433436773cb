/*
 * Resumes the TV player when the ad countdown ends: onFinish calls play if the activity's player
 * is set and logs either way, while ticks do nothing.
 */
package ge.myvideo.hlsstremreader.activities;

import android.os.CountDownTimer;

import ge.myvideo.tv.library.core.AppUtils;

class TvPlayerAdCountdownTimer extends CountDownTimer {
  final TvPlayerOverlayActivity activity;

  TvPlayerAdCountdownTimer(TvPlayerOverlayActivity activity, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override
  public void onTick(long millisUntilFinished) {
  }

  @Override
  public void onFinish() {
    // A null player is logged instead of played, avoiding a NullPointerException.
    if (this.activity.player != null) {
      this.activity.player.play();
      AppUtils.logInfo("AdmobHelper", "admobAdFinished() called with: play");
    } else {
      AppUtils.logInfo("AdmobHelper", "admobAdFinished() called with: imaplayer == null");
    }
  }
}
