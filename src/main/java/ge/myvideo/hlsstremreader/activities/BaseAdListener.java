package ge.myvideo.hlsstremreader.activities;

import com.google.android.gms.ads.AdListener;

import ge.myvideo.hlsstremreader.helpers.AdmobHelper;

/**
 * AdMob interstitial events of every screen. A loaded ad is shown at once. A closed ad, or one
 * skipped because none is due, starts the next interval and lets the screen go on; a failed load
 * lets it go on as well.
 */
class BaseAdListener extends AdListener {
    final BaseMobileActivity activity;

    BaseAdListener(BaseMobileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        AdmobHelper.show();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        activity.onPostSetup();
    }

    @Override
    public void onAdClosed() {
        AdmobHelper.prolongNext();
        activity.onPostSetup();
    }
}
