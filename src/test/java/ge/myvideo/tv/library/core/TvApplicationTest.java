package ge.myvideo.tv.library.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ge.myvideo.tv.library.bases.BaseApplication;

/** J1: the application starts and sets up its request queue, preferences, endpoints and typefaces. */
@RunWith(RobolectricTestRunner.class)
public class TvApplicationTest {

    @Test
    public void startSetsUpTheProcessServices() {
        TvApplication app = (TvApplication) RuntimeEnvironment.getApplication();

        assertNotNull(BaseApplication.getRequestQueue());
        assertSame(app.getApplicationContext(), BaseApplication.getAppContext());
        BaseApplication.getPreferences().edit().putString("probe", "x").commit();
        assertEquals("x", app.getSharedPreferences("1myvideotvfalse", 0).getString("probe", null));
        assertTrue(BaseApplication.getStringResource(1).endsWith("/?CIA=1&ci_d=mobile&ci_c=livetv&ci_m=chanList&is_box=1"));
        assertNotNull(BaseApplication.getTypeface(0));
        assertNotNull(BaseApplication.getTypeface(3));
        assertNotNull(app.getTracker());
    }
}
