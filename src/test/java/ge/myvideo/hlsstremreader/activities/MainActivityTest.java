/*
 * Robolectric tests of MainActivity against the test server. start() writes an empty dashboard,
 * builds the activity and runs the pending work through Screen.run. drawer() opens the navigation
 * drawer with the toolbar button and returns it so the tests can read and click its entries. Each
 * test then checks the action bar title, the tab host, the activity started next or a dialog. The
 * tests cover section switching, the drawer entries added by login and removed by logout, the
 * update alert with its stored ad settings, and the offline dialog.
 */
package ge.myvideo.hlsstremreader.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import az.myvideo.mobile.R;
import ge.myvideo.hlsstremreader.helpers.AdmobHelper;
import ge.myvideo.tv.library.core.TvApplication;
import contentserver.ContentServer;
import support.Login;
import support.Screen;
import support.TestServer;

/** J2 main screen, J3 drawer account, J4 version check, J5 the app's offline dialog. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Kept to read the request log, for example to check that the avatar was fetched.
     */
    private static ContentServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = TestServer.start();
    }

    private static MainActivity start() throws Exception {
        // An empty sections array lets the home dashboard load with no content; it is written
        // again before each activity is built.
        TestServer.write("dashboard_services/index.json", "{\"sections\":[]}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.run();
        return activity;
    }

    /** Opens the drawer with the toolbar's navigation button and returns its slider. */
    private static View drawer(MainActivity activity) throws Exception {
        // Clicks every ImageButton in the toolbar, the navigation button among them. The tests
        // call this before every drawer click, so the drawer is opened again each time.
        for (int i = 0; i < activity.getToolbar().getChildCount(); i++) {
            if (activity.getToolbar().getChildAt(i) instanceof ImageButton) {
                activity.getToolbar().getChildAt(i).performClick();
            }
        }
        Screen.run();
        return activity.findViewById(R.id.material_drawer_slider_layout);
    }

    /**
     * getNextStartedActivity takes the intent off the queue, so each call returns the following
     * start.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void mainScreenShowsHomeAndTheDrawerOpensEachSection() throws Exception {
        MainActivity activity = start();
        assertEquals("Home", activity.getSupportActionBar().getTitle());
        // The tab host is hidden on Home. Under Video it shows the two tabs Categories and Home,
        // with the pager on index 1, the Home tab.
        assertEquals(View.GONE, activity.tabHost.getVisibility());
        List<String> items = Screen.texts(drawer(activity));
        assertTrue(items.toString(), items.containsAll(List.of("Log in", "Home", "TV", "Video", "Movies", "Upload")));

        Screen.click(drawer(activity), "Video");
        assertEquals("Videos", activity.getSupportActionBar().getTitle());
        assertEquals(View.VISIBLE, activity.tabHost.getVisibility());
        assertEquals(List.of("Categories", "Home"), Screen.texts(activity.tabHost));
        assertEquals(1, activity.pager.getCurrentItem());

        Screen.click(drawer(activity), "Movies");
        assertEquals("Movies", activity.getSupportActionBar().getTitle());
        shadowOf(activity).clickMenuItem(R.id.action_search);
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // Search opened from the Movies section passes default=1.
        assertEquals(1, search.getIntExtra("default", -1));

        Screen.click(drawer(activity), "TV");
        assertEquals(TvPlayerOverlayActivity.class.getName(), next(activity));
        Screen.click(drawer(activity), "Upload");
        assertEquals(UploadActivity.class.getName(), next(activity));
        // The toolbar's upload action opens the same activity as the drawer's Upload entry.
        shadowOf(activity).clickMenuItem(R.id.action_upload);
        assertEquals(UploadActivity.class.getName(), next(activity));
    }

    @Test
    public void loginAddsProfileAndPersonalSectionsThatOpenTheirBrowsersAndLogoutRestoresTheLoginItem() throws Exception {
        // Three personal entries. date_template chooses the browser each one opens, and follow_url
        // is the URL handed to it.
        TestServer.write("userpage.json", "[{\"title\":\"My channels\",\"date_template\":\"user_chans\",\"follow_url\":\"u/chans\"},"
                + "{\"title\":\"My videos\",\"date_template\":\"video\",\"follow_url\":\"u/videos\"},"
                + "{\"title\":\"My movies\",\"date_template\":\"movie\",\"follow_url\":\"u/movies\"}]");
        MainActivity activity = start();
        Screen.click(drawer(activity), "Log in");
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        // Login is started for a result with request code 1500.
        assertEquals(1500, login.requestCode);

        // Once support.Login completes the login, the drawer shows the profile name, Log out and
        // the three fixture entries instead of Log in, and the avatar is fetched from the server.
        Login.through(activity, login.intent);
        Screen.run();
        List<String> shown = Screen.texts(drawer(activity));
        assertTrue(shown.toString(), shown.containsAll(List.of("Nino", "Log out", "My channels", "My videos", "My movies")));
        assertFalse(shown.toString(), shown.contains("Log in"));
        assertTrue(server.requests().contains("/avatar.png"));

        Screen.click(drawer(activity), "My channels");
        Intent chans = shadowOf(activity).getNextStartedActivity();
        // The user_chans entry opens the channel browser with its title and URL. The movie entry
        // opens the movie category browser with the URL under movieCategoryURL.
        assertEquals(UserChannelyBrowserOverlayActivity.class.getName(), chans.getComponent().getClassName());
        assertEquals("My channels", chans.getStringExtra("TITLE"));
        assertEquals("u/chans", chans.getStringExtra("URL"));
        Screen.click(drawer(activity), "Nino");
        Screen.click(drawer(activity), "My movies");
        Intent movies = shadowOf(activity).getNextStartedActivity();
        assertEquals(MovieCategoryBrowserOverlayActivity.class.getName(), movies.getComponent().getClassName());
        assertEquals("u/movies", movies.getStringExtra("movieCategoryURL"));

        Screen.click(drawer(activity), "Nino");
        Screen.click(drawer(activity), "Log out");
        // Logout stores "lost_session" as the session key, and the drawer shows Log in again.
        assertEquals("lost_session", TvApplication.getPreferences().getString("SessionKey", ""));
        assertTrue(Screen.texts(drawer(activity)).contains("Log in"));
    }

    @Test
    public void newerVersionShowsTheUpdateDialogThatOpensTheMarketAndAdSettingsAreStored() throws Exception {
        // A latestVersion of 538 brings up a non-cancelable update dialog. The same response
        // carries the ad settings that are checked below. The finally block writes back the 537
        // response so later tests start from it.
        TestServer.write("livetv/versionAlertAndroid.json", "{\"latestVersion\":538,\"alert\":\"Please update\","
                + "\"admob_interval\":25,\"admob_provider\":{\"name\":\"facebook\",\"enabled\":true}}");
        try {
            MainActivity activity = start();
            MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
            assertEquals("A new version is available", dialog.getTitleView().getText().toString());
            assertEquals("Please update", dialog.getContentView().getText().toString());
            assertFalse(shadowOf(dialog).isCancelable());
            dialog.getActionButton(DialogAction.POSITIVE).performClick();
            Intent market = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, market.getAction());
            assertEquals("market://details?id=az.myvideo.mobile", market.getDataString());
            // The ad settings from the version response are stored: interval 25, enabled, and
            // provider "facebook".
            assertEquals(25, AdmobHelper.getAdmobInterval());
            assertTrue(AdmobHelper.getEnabled());
            assertEquals("facebook", TvApplication.getPreferences().getString(AdmobHelper.ADMOB_PROVIDER, ""));
        } finally {
            TestServer.write("livetv/versionAlertAndroid.json", "{\"latestVersion\":537}");
        }
    }

    @Test
    public void offlineStartShowsTheErrorDialogWhoseRetryRestartsTheScreen() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes start() show the offline error dialog. Its positive button
        // finishes the screen and starts MainActivity again.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity activity = start();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Error", dialog.getTitleView().getText().toString());
        assertEquals("No internet connection. Check your network settings.", dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), next(activity));
    }
}
