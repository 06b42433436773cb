/*
 * Checks the connection gate in TvActivity for screens whose requiresConnection is true. The
 * network is switched on and off through the shadow ConnectivityManager, and each polling round is
 * driven by advancing the main looper 3 s at a time. Each test builds a fresh activity and reads
 * the newest dialog through ShadowDialog. It then checks three things: the progress dialog, the
 * retryCount miss counter, and how many times initContent ran.
 */
package ge.myvideo.tv.library.bases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

import ge.myvideo.tv.library.activities.TvActivity;
import support.TestServer;

/**
 * J5, the library's check: an offline screen that requires a connection polls every 3 s, shows its content once
 * the network is back, and after 25 misses offers Settings or Try again.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /** A TvActivity that requires a connection and counts its initContent runs. */
    public static class Requiring extends TvActivity {
        /**
         * Counts initContent runs, so the tests can tell whether the content was shown, and how
         * many times.
         */
        int inits;

        {
            // Instance initializers run during construction, so the flag is already set when the
            // lifecycle reaches onCreate.
            requiresConnection = true;
        }

        @Override
        protected void initContent() {
            inits++;
        }
    }

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /**
     * Passing null as the active network makes the shadow report no connection. Otherwise it
     * reports a connected Wi-Fi network.
     */
    private static void online(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Lets the 3 s polling run the given number of times. */
    private static void polls(int count) {
        // Each step moves the main looper's clock forward 3 s and runs every task due in that
        // window, so count steps means count polling rounds.
        for (int i = 0; i < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
    }

    @Test
    public void offlineScreenShowsConnectingThenAfter25MissesSettingsOrTryAgain() {
        online(false);
        Requiring activity = Robolectric.buildActivity(Requiring.class).setup().get();
        // The progress dialog is the newest dialog shown once setup has run onCreate and onResume.
        ProgressDialog connecting = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(connecting.isShowing());
        assertEquals("Connecting to the internet…", shadowOf(connecting).getMessage());

        // onCreate and onResume each count a miss; one poll a miss after that.
        polls(22);
        assertSame(connecting, ShadowDialog.getLatestDialog());
        // Two misses at start-up plus 22 polls gives 24, one short of the limit, so the progress
        // dialog is still the newest.
        assertEquals(24, (int) ((BaseActivity) activity).retryCount);
        // The 25th miss replaces the progress dialog with an alert that offers Settings on the
        // positive button and Try again on the negative one.
        polls(1);
        AlertDialog offline = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotSame(connecting, offline);
        assertEquals("No internet connection. Check your network settings.", shadowOf(offline).getMessage());
        assertEquals("Try again", offline.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        offline.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click's work is posted, so the looper must idle before the started intent and the
        // finishing state can be seen.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("android.settings.SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void comingOnlineShowsTheContentAndDismissesTheDialogsAndTryAgainRestarts() {
        online(false);
        Requiring activity = Robolectric.buildActivity(Requiring.class).setup().get();
        Dialog connecting = ShadowDialog.getLatestDialog();
        // Two start-up misses plus 10 polls is 12 misses, below the limit of 25, so initContent
        // must not have run yet.
        polls(10);
        assertEquals(0, activity.inits);
        online(true);
        // The first poll that finds a network dismisses the dialog, resets retryCount to 0 and
        // runs initContent once.
        polls(1);
        assertFalse(connecting.isShowing());
        assertEquals(0, (int) ((BaseActivity) activity).retryCount);
        assertEquals(1, activity.inits);

        online(false);
        // After this direct call, 23 polls keep the same dialog and the 24th brings the alert, so
        // the call itself counts one miss.
        activity.checkConnection();
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(connecting, again);
        assertTrue(again.isShowing());
        polls(23);
        assertSame(again, ShadowDialog.getLatestDialog());
        polls(1);
        AlertDialog offline = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotSame(again, offline);
        // Try again finishes this activity and starts a new Requiring. inits stays 1 because the
        // new activity is never built here.
        offline.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(Requiring.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, activity.inits);
    }

    @Test
    public void aScreenThatNeedsNoConnectionStaysQuietOfflineAndADestroyedOneStopsPolling() {
        online(false);
        // A plain TvActivity leaves requiresConnection unset, so offline it shows no dialog.
        Robolectric.buildActivity(TvActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());

        ActivityController<Requiring> controller = Robolectric.buildActivity(Requiring.class).setup();
        Dialog connecting = ShadowDialog.getLatestDialog();
        // After destroy, 30 polls (90 s) must leave retryCount at the 2 start-up misses and show
        // no new dialog, which proves polling stopped.
        controller.pause().stop().destroy();
        polls(30);
        assertSame(connecting, ShadowDialog.getLatestDialog());
        assertEquals(2, (int) ((BaseActivity) controller.get()).retryCount);
    }
}
