/*
 * Decides whether an interstitial ad is due and loads it from either AdMob or Facebook, keeping
 * its settings in the preferences from TvApplication plus two static ad objects. refreshAd reads
 * the provider and calls shouldPlayAdmob, which compares the seconds since the stored show date
 * with the stored interval. When no ad is due, refreshAd fires the listener's close callback at
 * once, so callers carry on as after an ad. Callers later use show() to display a loaded ad,
 * prolongNext() to restart the interval and onDestroy() to release the Facebook ad. setSettings
 * writes the interval, enabled flag and provider that the getters read back.
 */
package ge.myvideo.hlsstremreader.helpers;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import az.myvideo.mobile.R;

import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import ge.myvideo.tv.library.core.TvApplication;
import ge.myvideo.tv.library.core.AppUtils;

import java.util.concurrent.TimeUnit;

public class AdmobHelper {

    /**
     * ADMOB_ENABLED names both an Intent extra, read in refreshAd with default true, and a
     * preference key, read by getEnabled with default false; an ad loads only when both are true.
     */
    public static final String ADMOB_ENABLED = "admobEnabled";
    public static final String ADMOB_PROVIDER = "admobProvider";
    /**
     * The show date is stored in seconds since the epoch, not milliseconds, to match getTimeStamp
     * and the interval.
     */
    public static final String ADMOB_SHOW_DATE = "admobShowDate";
    public static final String ADMOB_INTERVAL = "admob_interval";
    public static final String ADMOB_FIRST_TIME = "admob_firstTime";

    public static final String ADMOB_PROVIDER_ADMOB = "admob";
    public static final String ADMOB_PROVIDER_FACEBOOK = "facebook";

	@SuppressWarnings("ConstantConditions")
    public static final String FB_PLACEMENT_ID = "YOUR_FB_PLACEMENT_ID";

    private static final String TAG = "AdmobHelper";

    /**
     * Every caller shares these two static ads; each refreshAd replaces the one for the current
     * provider, and show() and onDestroy() act on whatever was stored last.
     */
    private static InterstitialAd mInterstitialAd;
    private static com.facebook.ads.InterstitialAd fbInterstitialAd;

    public static final String SHOULD_USE_FACEBOOK_ADS = "shouldUseFacebookAds";

    public static void init(Context context,
                            AdListener admobListener,
                            InterstitialAdListener fbListener) {
        refreshAd(context, admobListener, fbListener);
    }

    public static void refreshAd(Context context,
                                 AdListener admobListener,
                                 InterstitialAdListener fbListener) {

        // The context must be an AppCompatActivity or the cast throws ClassCastException; when the
        // activity's Intent carries ADMOB_ENABLED false, nothing loads and no listener is called.
        if(((AppCompatActivity) context).getIntent().getBooleanExtra(ADMOB_ENABLED, true)) {

            // getProvider defaults to admob; a stored value that matches neither constant loads
            // nothing and calls no listener.
            if(getProvider().equals(ADMOB_PROVIDER_FACEBOOK)) {
                if(shouldPlayAdmob()) {
                    fbInterstitialAd = createNewFbInterstitialAd(context, fbListener);
                    fbInterstitialAd.loadAd();
                } else {
                    // When no ad is due, the dismissed callback is fired directly so the caller's
                    // after-ad path still runs; it receives whatever Facebook ad object is
                    // currently stored.
                    fbListener.onInterstitialDismissed(fbInterstitialAd);
                }
            }

            else if(getProvider().equals(ADMOB_PROVIDER_ADMOB)) {
                if(shouldPlayAdmob()) {
                    mInterstitialAd = createNewInterstitialAd(context, admobListener);
                    AdRequest adRequest = new AdRequest.Builder()
                            .setRequestAgent("android_studio:ad_template").build();
                    mInterstitialAd.loadAd(adRequest);
                } else {
                    // The same shortcut for AdMob: onAdClosed is called as if an ad had just been
                    // closed.
                    admobListener.onAdClosed();
                }
            }
        }
    }

    /**
     * Returns true only when the preference flag is on, a show date has been stored, and more
     * seconds than the interval have passed since that date.
     */
    public static boolean shouldPlayAdmob() {
        if(getEnabled()) {
            // Without a stored show date no ad is ever due, so prolongNext or resetShowDate must
            // run once before any ad can play.
            if(!TvApplication.getPreferences().contains(ADMOB_SHOW_DATE)){
                AppUtils.logInfo(TAG, "shouldPlayAdmob() SHOULD NOT PLAY");
                return false;
            }

            long admobShowDate =
                    TvApplication.getPreferences().getLong(ADMOB_SHOW_DATE, getTimeStamp());
            // Example: a stored date of 1000 and a current time of 1700 give calc 700; with the
            // default 600-second interval, 700 > 600 returns true, while a calc of exactly 600
            // returns false.
            long calc =  getTimeStamp() - admobShowDate;

            AppUtils.logInfo(TAG, "admobShowDate:" + admobShowDate);
            AppUtils.logInfo(TAG, "calc:" + calc);

            return calc > getAdmobInterval();
        }
        return false;
    }

    public static boolean isFirstTime() {
        return TvApplication.getPreferences()
                .getBoolean(ADMOB_FIRST_TIME, true);
    }

    public static void setIsNotFirstTime() {
        TvApplication.getPreferences().edit()
                .putBoolean(ADMOB_FIRST_TIME, false).commit();
    }

    /**
     * Seconds rather than milliseconds, so the result compares directly with ADMOB_SHOW_DATE and
     * the interval.
     */
    private static long getTimeStamp() {
        return System.currentTimeMillis() / 1000L;
    }

    /**
     * Stores the current time as the show date, which restarts the countdown: the next ad becomes
     * due only after getAdmobInterval seconds.
     */
    public static void prolongNext() {
        long prolongValue  = getTimeStamp();
        AppUtils.logInfo(TAG, "prolongValue:" + prolongValue);
        AppUtils.logInfo("AdsTest", "LogAdProlonged");

        TvApplication.getPreferences().edit().putLong(ADMOB_SHOW_DATE,
                prolongValue).apply();
    }

    /**
     * Stores a fixed early timestamp far below the current seconds value, so the next
     * shouldPlayAdmob call sees a large calc and returns true if ads are enabled.
     */
    public static void resetShowDate() {
        TvApplication.getPreferences().edit().putLong(ADMOB_SHOW_DATE, 1337L).apply();
    }

    private static InterstitialAd createNewInterstitialAd(Context context, AdListener listener) {
        InterstitialAd mInterstitialAd =  new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(context.getString(R.string.interstitial_ad_unit_id));
        mInterstitialAd.setAdListener(listener);
        return mInterstitialAd;
    }

    private static com.facebook.ads.InterstitialAd createNewFbInterstitialAd(Context context, InterstitialAdListener listener) {
        // Also assigns the static field directly, so the field is replaced even before refreshAd
        // stores the return value.
        fbInterstitialAd = new com.facebook.ads.InterstitialAd(context, FB_PLACEMENT_ID);
        fbInterstitialAd.setAdListener(listener);
        return fbInterstitialAd;
    }

    /**
     * Releases only the Facebook ad; the AdMob object stays in its static field.
     */
    public static void onDestroy() {
        if (fbInterstitialAd != null) {
            fbInterstitialAd.destroy();
        }
    }

    /**
     * Checks each provider on its own and shows every ad object that exists and reports itself
     * loaded; nothing happens if neither ad has finished loading.
     */
    public static void show() {
        if (mInterstitialAd != null) {
            if(mInterstitialAd.isLoaded()){
                mInterstitialAd.show();
            }
        }

        if (fbInterstitialAd != null) {
            if(fbInterstitialAd.isAdLoaded()) {
                fbInterstitialAd.show();
            }
        }
    }

    // SETTINGS

    private static void setInterval(int interval) {
        AppUtils.logInfo(TAG, "setInterval() called with: "
                + "admob_interval = [" + interval + "]");
        // commit() writes synchronously, unlike the apply() calls used for the show date.
        TvApplication.getPreferences().edit()
                .putInt(ADMOB_INTERVAL, interval).commit();
    }

    private static void setEnabled(boolean enabled) {
        AppUtils.logInfo(TAG, "setEnabled() called with: "
                + "enabled = [" + enabled + "]");
        TvApplication.getPreferences().edit()
                .putBoolean(ADMOB_ENABLED, enabled).commit();
    }

    private static void setProvider(String provider) {
        TvApplication.getPreferences().edit()
                .putString(ADMOB_PROVIDER, provider).commit();
    }

    public static String getProvider() {
        return TvApplication.getPreferences()
                .getString(ADMOB_PROVIDER, ADMOB_PROVIDER_ADMOB);
    }

    /**
     * Defaults to false, so ads stay off until setSettings has stored enabled as true.
     */
    public static boolean getEnabled() {
        return TvApplication.getPreferences().getBoolean(ADMOB_ENABLED, false);
    }

    public static int getAdmobInterval() {
        // The default is ten minutes in seconds, 600, to match the seconds-based timestamps.
        int interval =
                TvApplication.getPreferences().getInt(ADMOB_INTERVAL, (int) TimeUnit.MINUTES.toSeconds(10));
        AppUtils.logInfo(TAG, "getAdmobInterval() returned: " + interval);

        return interval;
    }

    /**
     * Writes the three preferences one after another, each with its own commit; they take effect
     * only on later refreshAd and shouldPlayAdmob calls.
     */
    public static void setSettings(int interval,
                            boolean enabled,
                            String provider) {
        AppUtils.logInfo(TAG, "setSettings() called with: "
                + "interval = [" + interval + "], "
                + "enabled = [" + enabled + "], "
                + "provider = [" + provider + "]");
        setInterval(interval);
        setEnabled(enabled);
        setProvider(provider);
    }
}
