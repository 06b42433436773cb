// Stand-in for Google Play services' AdListener: the ad events an InterstitialAd reports; each does nothing unless the app overrides it.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
