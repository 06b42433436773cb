/*
 * Receives the version check outcome: upgrade flag, alert text, ad interval and ad provider
 * settings.
 */
package ge.myvideo.tv.library.service;

public interface MobileVersionCallback {
    void onMobileVersionChecked(boolean needsUpgrade, String alertMessage, int adIntervalMinutes, String adProviderName, boolean adProviderEnabled);
}
