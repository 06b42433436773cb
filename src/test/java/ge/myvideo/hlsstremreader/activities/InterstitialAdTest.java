/*
 * Tests of AdmobHelper's interstitial timing. The time of the last ad is kept in preferences under
 * ADMOB_SHOW_DATE in epoch seconds, and setSettings sets the interval, the enabled flag and the
 * provider. refreshAd reports through listener callbacks, which Events records as text, whether an
 * ad was loaded, which provider loaded it, or whether it was skipped.
 */
package ge.myvideo.hlsstremreader.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.google.android.gms.ads.AdListener;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ge.myvideo.hlsstremreader.helpers.AdmobHelper;
import ge.myvideo.tv.library.core.TvApplication;
import support.TestServer;

/** J25: a due interstitial is shown through the ad stand-in, and its close starts the next interval. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /**
     * Whole seconds, the same unit as the stored show date.
     */
    static long now() {
        return System.currentTimeMillis() / 1000L;
    }

    /**
     * commit writes the value synchronously, so the next refresh already reads it.
     */
    static void lastAdAt(long seconds) {
        TvApplication.getPreferences().edit().putLong(AdmobHelper.ADMOB_SHOW_DATE, seconds).commit();
    }

    @Test
    public void drawerRefreshShowsTheDueAdAndStartsTheNextInterval() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AdmobHelper.setSettings(60, true, "admob");
        // 600 s ago with a 60 s interval means an ad is due. After the drawer click, the stored
        // time must be within a second of now, which starts a new interval.
        lastAdAt(now() - 600);
        main.drawerItemListener.onItemClick(null, 1, new PrimaryDrawerItem().withIdentifier(1));
        assertTrue(TvApplication.getPreferences().getLong(AdmobHelper.ADMOB_SHOW_DATE, 0) >= now() - 1);
    }

    /** Records which provider's ad was loaded, or that the ad was skipped. */
    static class Events extends AdListener implements com.facebook.ads.InterstitialAdListener {
        /**
         * Each callback appends a word, and refresh trims the trailing space, so no callback at
         * all reads as "".
         */
        String seen = "";
        @Override public void onAdLoaded() { seen += "admob "; }
        @Override public void onAdClosed() { seen += "skipped "; }
        @Override public void onAdLoaded(Ad ad) { seen += "facebook "; }
        @Override public void onInterstitialDismissed(Ad ad) { seen += "skipped "; }
    }

    static String refresh(Intent intent) {
        Events events = new Events();
        // The activity is only created, without setup, before it is passed to refreshAd.
        AdmobHelper.refreshAd(Robolectric.buildActivity(AdmobActivity.class, intent).get(), events, events);
        return events.seen.trim();
    }

    @Test
    public void providerAndIntervalChooseTheAd() {
        Intent plain = new Intent(RuntimeEnvironment.getApplication(), AdmobActivity.class);
        AdmobHelper.setSettings(60, true, "admob");
        assertEquals("skipped", refresh(plain));
        // 61 s is past the 60 s interval, so an ad loads; 30 s is inside it, so the ad is skipped.
        lastAdAt(now() - 61);
        assertEquals("admob", refresh(plain));
        lastAdAt(now() - 30);
        assertEquals("skipped", refresh(plain));

        lastAdAt(now() - 61);
        AdmobHelper.setSettings(60, true, "facebook");
        assertEquals("facebook", refresh(plain));
        // When the provider is disabled, the skipped callback fires. An empty provider, or the
        // admobEnabled=false extra, fires no callback at all.
        AdmobHelper.setSettings(60, false, "facebook");
        assertEquals("skipped", refresh(plain));
        AdmobHelper.setSettings(60, true, "");
        assertEquals("", refresh(plain));
        AdmobHelper.setSettings(60, true, "admob");
        assertEquals("", refresh(new Intent(plain).putExtra("admobEnabled", false)));
    }
}
