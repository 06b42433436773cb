/*
 * Drives the NotificationTester screen under Robolectric: its four buttons are clicked in turn,
 * then the main looper is pumped until the notification manager's shadow holds the posted
 * notifications, which are checked by id and title, and the next started activity must be
 * AdmobActivity. A second test clicks AdmobActivity's next-level button twice and reads the level
 * label after each click. The shared test server is started once for the class with the three
 * cover images the samples ask for. Glide is rerouted to that server before the activity is built,
 * so the image fetches triggered by the clicks already go there.
 */
package ge.myvideo.hlsstremreader.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;

import az.myvideo.mobile.R;
import support.TestServer;

/** J24: NotificationTester's buttons post the sample notifications and open AdmobActivity, whose levels advance past the ad. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTesterTest {

    @BeforeClass
    public static void server() throws Exception {
        // The served paths must equal the path parts of the sample image URLs, because the
        // rerouted loader keeps only the path of each URL.
        TestServer.start();
        TestServer.write("movies/mov_16913.jpg", "cover");
        TestServer.write("v3_imgs/tv/tv_rustavi2hqnew.png", "cover");
        TestServer.write("268/custom/c_2677482_1446540433.jpg", "cover");
    }

    /** The samples' image URLs name outside hosts: Glide fetches their paths from the server stand-in instead. */
    static void imagesFromTestServer() {
        // Registering a factory for GlideUrl to InputStream makes this application's Glide build
        // its GlideUrl loaders from here on, so it has to run before any sample image is
        // requested.
        Glide.get(RuntimeEnvironment.getApplication()).register(GlideUrl.class, InputStream.class, new ModelLoaderFactory<GlideUrl, InputStream>() {
            @Override
            public ModelLoader<GlideUrl, InputStream> build(Context context, GenericLoaderFactory factories) {
                return new ModelLoader<GlideUrl, InputStream>() {
                    @Override
                    public DataFetcher<InputStream> getResourceFetcher(GlideUrl model, int width, int height) {
                        try {
                            // Example: a model whose URL path is /movies/mov_16913.jpg becomes the
                            // videoservice.url system property followed by that path; the original
                            // host and query are dropped. If the property is unset, string
                            // concatenation puts the text null in front of the path.
                            return new HttpUrlFetcher(new GlideUrl(System.getProperty("videoservice.url") + new URL(model.toStringUrl()).getPath()));
                        } catch (java.net.MalformedURLException e) {
                            // getResourceFetcher cannot throw checked exceptions, so an unparsable
                            // URL surfaces as an unchecked IllegalArgumentException wrapping the
                            // cause.
                            throw new IllegalArgumentException(e);
                        }
                    }
                };
            }

            // The factory opens nothing of its own, so there is nothing to release on teardown.
            @Override
            public void teardown() {
            }
        });
    }

    /**
     * Each round runs every task due on the paused main looper, then sleeps 50 ms so work on other
     * threads can post its results. Two rounds therefore give at least 100 ms of real time.
     */
    static void runLooper(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void buttonsPostTheSamplesAndOpenTheAdScreen() throws Exception {
        imagesFromTestServer();
        // setup() takes the activity through create, start, resume and visible, so its buttons
        // exist and are attached before they are clicked.
        NotificationTester tester = Robolectric.buildActivity(NotificationTester.class).setup().get();
        // test_admob is clicked last; the AdmobActivity intent it queues is only read after all
        // four clicks, with getNextStartedActivity.
        for (int id : new int[]{R.id.test_movie, R.id.test_tv, R.id.test_video, R.id.test_admob}) {
            tester.findViewById(id).performClick();
            runLooper(2);
        }
        NotificationManager manager = (NotificationManager) tester.getSystemService(Context.NOTIFICATION_SERVICE);
        // Forty more rounds, at least 2 s of sleeping, let any deferred posting finish before the
        // notifications are read.
        runLooper(40);
        assertEquals("გაქცევა შეუძლებელია", shadowOf(manager).getNotification(12231523).extras.getString("android.title"));
        assertEquals("რუსთავი 2", shadowOf(manager).getNotification(12231525).extras.getString("android.title"));
        // For this id only the presence of a notification is checked, not its title.
        assertNotNull(shadowOf(manager).getNotification(12231524));
        assertEquals(AdmobActivity.class.getName(), shadowOf(tester).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void admobActivityMovesToTheNextLevelAfterTheAd() {
        AdmobActivity activity = Robolectric.buildActivity(AdmobActivity.class).setup().get();
        Button next = (Button) activity.findViewById(R.id.next_level_button);
        // The button is expected enabled before and after each click, and every click moves the
        // label up by one level, checked at Level 2 and Level 3.
        assertTrue(next.isEnabled());
        next.performClick();
        assertEquals("Level 2", ((TextView) activity.findViewById(R.id.level)).getText().toString());
        assertTrue(next.isEnabled());
        next.performClick();
        assertEquals("Level 3", ((TextView) activity.findViewById(R.id.level)).getText().toString());
    }
}
