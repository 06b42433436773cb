/*
 * Checks that the Robolectric-created TvApplication has set up its process-wide services, reached
 * through BaseApplication's static accessors, before any screen runs.
 */
package ge.myvideo.tv.library.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ge.myvideo.tv.library.bases.BaseApplication;
import support.TestServer;

/** J1: the application starts and sets up its request queue, preferences, endpoints and typefaces. */
@RunWith(RobolectricTestRunner.class)
public class TvApplicationTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void startSetsUpTheProcessServices() {
        // The cast holds only if the test manifest names TvApplication as the application class.
        TvApplication app = (TvApplication) RuntimeEnvironment.getApplication();

        assertNotNull(BaseApplication.getRequestQueue());
        assertSame(app.getApplicationContext(), BaseApplication.getAppContext());
        // commit writes synchronously, so reading the named preferences file straight after shows
        // whether BaseApplication's preferences are that file.
        BaseApplication.getPreferences().edit().putString("probe", "x").commit();
        assertEquals("x", app.getSharedPreferences("1myvideotvfalse", 0).getString("probe", null));
        // Endpoint 1 must be the videoservice.url system property followed by the fixed
        // channel-list query.
        assertEquals(System.getProperty("videoservice.url") + "/?CIA=1&ci_d=mobile&ci_c=livetv&ci_m=chanList&is_box=1",
                BaseApplication.getUrl(1));
        // Both index 0 and index 3 must return a loaded typeface.
        assertNotNull(BaseApplication.getTypeface(0));
        assertNotNull(BaseApplication.getTypeface(3));
        assertNotNull(app.getTracker());
    }
}
