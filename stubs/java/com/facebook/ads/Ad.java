// Stand-in for the Facebook Audience Network's Ad: the ad an InterstitialAdListener is told about.
package com.facebook.ads;

public interface Ad {
}
