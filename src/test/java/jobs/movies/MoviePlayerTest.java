/*
 * Drives the movie player from the movie details screen against a local content server. It checks
 * playback, language and quality switching, full screen and downloads through two things: the
 * requests the server records and the video view's position. The class setup writes the server's
 * JSON and playlist fixtures once. Each test builds a fresh player through controller(), which
 * clicks the first part on the details screen and starts the activity with the intent that click
 * fires. Because the server's request log grows across all tests, tests note its size before
 * acting and compare only later requests through requestsFrom.
 */
package jobs.movies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import az.myvideo.mobile.R;
import contentserver.ContentServer;
import ge.myvideo.hlsstremreader.activities.MovieDetailsActivity;
import ge.myvideo.hlsstremreader.activities.MoviePlayerOverlayActivity;
import support.Screen;
import support.TestServer;

/** J15 movie player: endpoint 14 (with the cdn step), playback, language chips, HD switch, download list. */
@RunWith(RobolectricTestRunner.class)
public class MoviePlayerTest {

    private static ContentServer server;

    @BeforeClass
    public static void data() throws Exception {
        // The returned server supplies both the request log and url() used in the download
        // assertion.
        server = TestServer.start();
        TestServer.write("movie_services/movie/77.json", MovieDetailsTest.MOVIE);
        // With cdn false the file value is the playlist itself, so the first test expects only the
        // fileinfo request and then the playlist.
        TestServer.write("movie_services/fileinfo/501.json", "{\"cdn\":false,\"file\":\"{{server}}/hls/501.m3u8\"}");
        // With cdn true the file value points at a further lookup whose answer holds the real
        // playlist URL, so the language test expects three requests in this order.
        TestServer.write("movie_services/fileinfo/502.json", "{\"cdn\":true,\"file\":\"{{server}}/?ci_c=cdn&ci_m=url&id=502\"}");
        TestServer.write("cdn/url/502.json", "{\"url\":\"{{server}}/hls/502.m3u8\"}");
        // Six 10-second segments give the duration the first test asserts: 6 × 10 s = 60 s = 60000
        // ms.
        StringBuilder playlist = new StringBuilder("#EXTM3U\n#EXT-X-TARGETDURATION:10\n");
        for (int i = 0; i < 6; i++) {
            playlist.append("#EXTINF:10.0,\nseg").append(i).append(".ts\n");
        }
        // One playlist body serves the low-quality, HD and second-language streams, and the
        // closing ENDLIST tag marks each as a finished stream rather than a live one.
        for (String name : new String[] {"501", "501hd", "502"}) {
            TestServer.write("hls/" + name + ".m3u8", playlist + "#EXT-X-ENDLIST\n");
        }
    }

    /** The player as the details screen opens it for the movie's first video. */
    private static MoviePlayerOverlayActivity player() throws Exception {
        // Returns only the activity; tests that must drive a configuration change call
        // controller() directly.
        return controller().get();
    }

    private static ActivityController<MoviePlayerOverlayActivity> controller() throws Exception {
        // The details screen loads movie 77 from the fixture written in data().
        MovieDetailsActivity details = MovieDetailsTest.details();
        Screen.click(details.getSuperRecyclerView(), "Part 1");
        // Taking the intent the details screen actually started keeps the player's extras the same
        // as the app's own.
        Intent intent = shadowOf(details).getNextStartedActivity();
        // setup() takes the activity through creation to resumed and visible before the test
        // touches it.
        ActivityController<MoviePlayerOverlayActivity> controller = Robolectric.buildActivity(MoviePlayerOverlayActivity.class, intent).setup();
        // A single run is enough for the first test to see both the fileinfo request and the
        // playlist request.
        Screen.run();
        return controller;
    }

    /** The requests since the given count that are not the app's start-up sync. */
    private static List<String> requestsFrom(int first) {
        // The log holds every request since the server started, including those of earlier tests.
        List<String> all = server.requests();
        List<String> since = new ArrayList<>();
        for (String request : all.subList(first, all.size())) {
            // The trailing & limits the match to that exact method parameter.
            if (!request.contains("boxAlert") && !request.contains("ci_m=movie&")) {
                // The pattern stops at the next &, so later parameters survive; for example
                // "…video_id=501&ses_key=abc&x=1" becomes "…video_id=501&x=1".
                since.add(request.replaceAll("&ses_key=[^&]*", ""));
            }
        }
        return since;
    }

    private static int position(MoviePlayerOverlayActivity activity) {
        // Position in milliseconds, as the 3000 thresholds in the resume checks assume.
        return activity.player.getLayeredVideo().getCurrentPosition();
    }

    @Test
    public void playerPlaysTheFileOfEndpoint14AndShowsTheLanguages() throws Exception {
        // Counted before the player opens, so its fileinfo and playlist requests are the first
        // ones compared.
        int first = server.requests().size();
        MoviePlayerOverlayActivity activity = player();
        assertEquals(List.of("/?CIA=1&ci_d=mobile&ci_c=movie_services&ci_m=fileinfo&json=1&video_id=501", "/hls/501.m3u8"), requestsFrom(first));
        // 60000 follows from the six 10-second segments of the fixture playlist.
        assertEquals(60000, activity.player.getLayeredVideo().getDuration());
        // A positive position shows playback has actually begun; the message carries the value
        // read.
        assertTrue(String.valueOf(position(activity)), position(activity) > 0);
        ViewGroup languages = activity.findViewById(R.id.langsContainer);
        // One chip per language of the movie's videos, in that order, with the playing one
        // activated.
        assertEquals(List.of("GE", "EN"), Screen.texts(languages));
        assertTrue(languages.getChildAt(0).isActivated());
    }

    @Test
    public void languageChipLoadsItsFileThroughTheCdnStepAndResumesAtThePosition() throws Exception {
        MoviePlayerOverlayActivity activity = player();
        // The two extra runs let playback move on, so that before exceeds 3000 and the resume
        // check means something.
        Screen.run();
        Screen.run();
        int first = server.requests().size();
        int before = position(activity);
        Screen.click(activity.findViewById(R.id.langsContainer), "EN");
        Screen.run();
        assertEquals(List.of("/?CIA=1&ci_d=mobile&ci_c=movie_services&ci_m=fileinfo&json=1&video_id=502",
                "/?ci_c=cdn&ci_m=url&id=502", "/hls/502.m3u8"), requestsFrom(first));
        // Requiring before > 3000 rules out a reload that silently restarted at zero, which would
        // pass the >= check from a near-zero start.
        assertTrue(before + " -> " + position(activity), position(activity) >= before && before > 3000);
        ViewGroup languages = activity.findViewById(R.id.langsContainer);
        assertTrue(languages.getChildAt(1).isActivated());
    }

    @Test
    public void fullScreenKeepsTheMovieAtItsPositionAndShowsTheLanguagesHdAndDownload() throws Exception {
        ActivityController<MoviePlayerOverlayActivity> controller = controller();
        Screen.run();
        Screen.run();
        MoviePlayerOverlayActivity activity = controller.get();
        // In portrait the large controls are hidden until full screen.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.big).getVisibility());
        int before = position(activity);
        activity.findViewById(R.id.fullscreen_small).performClick();
        // The button only requests an orientation, so the test applies the landscape qualifiers
        // and the configuration change itself.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        Screen.run();
        // The configuration change can replace the activity, so the instance is read again from
        // the controller.
        activity = controller.get();
        assertTrue(before + " -> " + position(activity), position(activity) >= before && before > 3000);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.big).getVisibility());
        for (int id : new int[] {R.id.langsContainer, R.id.actionQualitySwicher, R.id.actionDownload}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
    }

    @Test
    public void hdButtonSwitchesBetweenTheHighAndLowStreamAtThePosition() throws Exception {
        MoviePlayerOverlayActivity activity = player();
        Screen.run();
        Screen.run();
        int first = server.requests().size();
        int before = position(activity);
        // The first press moves from the low stream to the HD playlist.
        activity.findViewById(R.id.actionQualitySwicher).performClick();
        Screen.run();
        assertTrue(before + " -> " + position(activity), position(activity) >= before && before > 3000);
        ImageButton hd = activity.findViewById(R.id.actionQualitySwicher);
        // getCreatedFromResId tells which drawable resource the button now shows.
        assertEquals(R.drawable.ic_hd_on, shadowOf(hd.getDrawable()).getCreatedFromResId());
        hd.performClick();
        Screen.run();
        // No fileinfo request appears between the two playlists: switching quality goes straight
        // to the other stream.
        assertEquals(List.of("/hls/501hd.m3u8", "/hls/501.m3u8"), requestsFrom(first));
        hd = activity.findViewById(R.id.actionQualitySwicher);
        assertEquals(R.drawable.ic_hd_off, shadowOf(hd.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void downloadListQueuesTheChosenFileNamedAfterTitleAndItemAndConfirms() throws Exception {
        MoviePlayerOverlayActivity activity = player();
        activity.findViewById(R.id.actionDownload).performClick();
        Screen.run();
        // The latest dialog after the download click is the file list.
        Dialog list = ShadowDialog.getLatestDialog();
        List<String> shown = Screen.texts(list.getWindow().getDecorView());
        // A title entry followed by the one downloadable file.
        assertEquals(List.of("Alpha", "ქართულად SD"), shown);
        Screen.click(list.getWindow().getDecorView(), "ქართულად SD");
        Screen.run();

        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one request, so choosing the file queues it once.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        DownloadManager.Request request = shadowOf(downloads).getRequest(0);
        assertEquals(server.url() + "/dl/501.mp4", shadowOf(request).getUri().toString());
        assertTrue(shadowOf(request).getDestination().toString(),
                shadowOf(request).getDestination().getPath().endsWith("/Download/Alpha: ქართულად SD.mp4"));
        // After queuing, a confirmation dialog replaces the list as the latest dialog and shows
        // the expected message.
        assertTrue(Screen.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("ვიდეოს გადმოწერა დაწყებულია"));
    }
}
