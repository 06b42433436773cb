// Stand-in for the Facebook Audience Network's InterstitialAdListener: the events an InterstitialAd reports.
package com.facebook.ads;

public interface InterstitialAdListener {

    void onAdLoaded(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
