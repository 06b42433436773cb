package ge.myvideo.tv.library.bases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

import ge.myvideo.tv.library.activities.TvActivity;
import support.TestServer;

/** J5, the library's check: an offline TvActivity polls every 3 s and after 25 misses offers Settings or Try again. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    private static void online(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Lets the 3 s polling run the given number of times. */
    private static void polls(int count) {
        for (int i = 0; i < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
    }

    @Test
    public void offlineScreenShowsConnectingThenAfter25MissesSettingsOrTryAgain() {
        online(false);
        TvActivity activity = Robolectric.buildActivity(TvActivity.class).setup().get();
        ProgressDialog connecting = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(connecting.isShowing());
        assertEquals("Connecting to the internet…", shadowOf(connecting).getMessage());

        polls(23);
        assertSame(connecting, ShadowDialog.getLatestDialog());
        polls(1);
        AlertDialog offline = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotSame(connecting, offline);
        assertEquals("No internet connection. Check your network settings.", shadowOf(offline).getMessage());
        assertEquals("Try again", offline.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        offline.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("android.settings.SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void comingOnlineResetsTheCountAndDismissesTheDialogsAndTryAgainRestarts() {
        online(false);
        TvActivity activity = Robolectric.buildActivity(TvActivity.class).setup().get();
        Dialog connecting = ShadowDialog.getLatestDialog();
        polls(10);
        online(true);
        polls(1);
        assertFalse(connecting.isShowing());
        assertEquals(0, (int) ((BaseActivity) activity).retryCount);

        online(false);
        activity.checkConnection();
        polls(23);
        assertSame(connecting, ShadowDialog.getLatestDialog());
        polls(1);
        AlertDialog offline = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotSame(connecting, offline);
        offline.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(TvActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
