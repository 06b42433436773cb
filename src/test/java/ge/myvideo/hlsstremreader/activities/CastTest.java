/*
 * Robolectric tests of casting, switched on by the "cast.device" system property. With a device
 * set, the main screen shows the media-route item and exactly one showcase, and the video player
 * finishes after handing its video to the cast controller. Without a device, nothing is cast. The
 * results are read back from log lines tagged VideoCastManager. The property is cleared after each
 * test so a device never carries over into the next one.
 */
package ge.myvideo.hlsstremreader.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import com.github.amlcurran.showcaseview.ShowcaseView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import ge.myvideo.hlsstremreader.helpers.CastHelper;
import support.TestServer;

/** J26: with a cast device, the main screen offers it once and the players hand their media to it. */
@RunWith(RobolectricTestRunner.class)
public class CastTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @After
    public void noDevice() {
        System.clearProperty("cast.device");
    }

    /**
     * Alternates running the main looper's queued tasks with 50 ms real sleeps, so work posted
     * from other threads during a sleep runs in the next round. For example, 10 rounds wait at
     * least 500 ms.
     */
    static void runLooper(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * Joins every message logged under the tag, one per line. The tests also pass it as the
     * assertion message, so a failure prints the whole log.
     */
    static String castLog() {
        StringBuilder log = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("VideoCastManager")) {
            log.append(item.msg).append('\n');
        }
        return log.toString();
    }

    /**
     * Counts ShowcaseView instances anywhere in the view tree, nested ones included, so the
     * assertion of exactly 1 also catches a showcase that was added twice.
     */
    static int showcases(View view) {
        int count = view instanceof ShowcaseView ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                count += showcases(((ViewGroup) view).getChildAt(i));
            }
        }
        return count;
    }

    /**
     * The videoID extra is what must show up as contentId in the cast log.
     */
    static Intent video(String id) {
        return new Intent(RuntimeEnvironment.getApplication(), VideoPlayerOverlayActivity.class)
                .putExtra("videoID", id).putExtra("thumbURL", "thumb.jpg").putExtra("videoTitle", "A video");
    }

    @Test
    public void deviceGetsRouteButtonShowcaseAndTheVideo() throws Exception {
        System.setProperty("cast.device", "Living room");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        runLooper(10);
        // Moves the main looper's clock forward by 1.1 s so that tasks posted with delays up to
        // that long run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(main.mediaRouteMenuItem.isVisible());
        assertTrue(CastHelper.isFtuShown(main));
        assertEquals(1, showcases(main.getWindow().getDecorView()));

        VideoPlayerOverlayActivity player = Robolectric.buildActivity(VideoPlayerOverlayActivity.class, video("77")).setup().get();
        // With a device set, the player finishes right after setup, and the log must name both the
        // device and contentId=77 from the intent.
        assertTrue(player.isFinishing());
        assertTrue(castLog(), castLog().contains("startVideoCastControllerActivity on Living room"));
        assertTrue(castLog(), castLog().contains("contentId=77"));
    }

    @Test
    public void withoutDeviceNothingIsCast() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 30 rounds, at least 1.5 s, wait longer than the device test does before checking that
        // nothing showed up.
        runLooper(30);
        assertFalse(main.mediaRouteMenuItem.isVisible());
        assertFalse(CastHelper.isFtuShown(main));
        VideoPlayerOverlayActivity player = Robolectric.buildActivity(VideoPlayerOverlayActivity.class, video("77")).setup().get();
        assertFalse(player.isFinishing());
        assertFalse(castLog().contains("startVideoCastControllerActivity"));
    }

    /** The movie sender builds one video track per language, its id the language's video id. */
    @Test
    public void movieCastHasOneTrackPerLanguage() {
        System.setProperty("cast.device", "Living room");
        // Template for one language entry. GE is filled with video 901 and EN with video 902, so
        // the expected tracks carry ids 901 and 902 with languages GE and EN.
        String lang = "{\"lang_key\":\"%s\",\"video_id\":\"%s\",\"qualities\":{\"low\":\"l.m3u8\",\"high\":\"h.m3u8\"},\"download\":[]}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoviePlayerOverlayActivity.class)
                .putExtra("movie_video_id", "901").putExtra("want_cast", true)
                .putExtra("movie_json", "{\"movie_id\":\"16913\",\"movie_title\":\"A movie\"}")
                .putExtra("video_json", "{\"video_id\":901,\"video_langs\":[" + String.format(lang, "GE", "901") + "," + String.format(lang, "EN", "902") + "]}");
        // The looper is never run here, so the track list has to be logged during setup itself.
        Robolectric.buildActivity(MoviePlayerOverlayActivity.class, intent).setup();
        assertTrue(castLog(), castLog().contains("tracks=[MediaTrack[id=901, type=3, subtype=2, contentId=asd, name=asd, language=GE], "
                + "MediaTrack[id=902, type=3, subtype=2, contentId=asd, name=asd, language=EN]]"));
    }
}
