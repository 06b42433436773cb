/*
 * Relays ad events to AdmobActivity: the next-level button is enabled whether the ad loads or
 * fails, and closing the ad advances to the next level.
 */
package ge.myvideo.hlsstremreader.activities;

import com.google.android.gms.ads.AdListener;

class AdmobAdListener extends AdListener {
  final AdmobActivity activity;

  AdmobAdListener(AdmobActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAdLoaded() {
    this.activity.nextLevelButton.setEnabled(true);
  }

  @Override
  public void onAdFailedToLoad(int errorCode) {
    this.activity.nextLevelButton.setEnabled(true);
  }

  @Override
  public void onAdClosed() {
    this.activity.nextLevel();
  }
}
