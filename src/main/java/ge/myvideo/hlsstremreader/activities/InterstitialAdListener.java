package ge.myvideo.hlsstremreader.activities;

import com.facebook.ads.Ad;

import ge.myvideo.hlsstremreader.helpers.AdmobHelper;

/**
 * Facebook interstitial events of every screen, handled like BaseAdListener's: a loaded ad is
 * shown at once, and a dismissed ad, or one skipped because none is due, starts the next interval
 * and lets the screen go on.
 */
class InterstitialAdListener implements com.facebook.ads.InterstitialAdListener {
    final BaseMobileActivity activity;

    InterstitialAdListener(BaseMobileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        AdmobHelper.show();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        AdmobHelper.prolongNext();
        activity.onPostSetup();
    }
}
