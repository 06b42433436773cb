/*
 * Checks library service rules against JSON replies served by the shared TestServer. The start-up
 * sync must set ServerClock. SectionsResponseListener must map each section to a list type by its
 * data_template. The search calls and the video detail call are checked for empty replies and
 * frame sizes. MobileVersionListener must compare versions and fill in defaults. Fixture files
 * written in one test persist for the class, so a test that changes a shared file writes the
 * default back.
 */
package ge.myvideo.tv.library.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import ge.myvideo.tv.library.core.AppInitializer;
import ge.myvideo.tv.library.datatype.Channel;
import ge.myvideo.tv.library.helpers.ServerClock;
import ge.myvideo.tv.library.models.VideoItem;
import ge.myvideo.tv.library.models.sections.MovieBundle;
import ge.myvideo.tv.library.models.sections.FeaturedVideoList;
import ge.myvideo.tv.library.models.sections.ItemList;
import ge.myvideo.tv.library.models.sections.TvChansList;
import ge.myvideo.tv.library.models.sections.UserChannelList;
import ge.myvideo.tv.library.models.sections.VideoList;
import support.Screen;
import support.TestServer;

/**
 * J27 server sync at app start; the rules of J4 and J6: the version compare and section parsing by data_template;
 * the library's side of J16 search and J11 video details.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceRulesTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
        // The sync reply has to be in place before the first test, because the app start that
        // Robolectric runs for each test triggers the sync.
        TestServer.write("livetv/boxAlertV2.json", "{\"server_time\":\"2026-12-17 10:00:00\",\"vast\":{}}");
    }

    @Test
    public void appStartSetsTheServerClockFromTheSync() throws Exception {
        Screen.run();
        // The served time is parsed in the default time zone. The one-minute tolerance absorbs the
        // time elapsed since the sync.
        long server = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2026-12-17 10:00:00").getTime();
        assertTrue(ServerClock.now().toString(), Math.abs(ServerClock.now().getTime() - server) < 60_000);

        // A reply without the vast object sets the clock too.
        TestServer.write("livetv/boxAlertV2.json", "{\"server_time\":\"2026-12-17 12:00:00\"}");
        // Re-running initialization sends the sync again, this time with the reply that has no
        // vast object.
        AppInitializer.initialize();
        Screen.run();
        // The default reply is restored straight away so later tests still see the original sync.
        TestServer.write("livetv/boxAlertV2.json", "{\"server_time\":\"2026-12-17 10:00:00\",\"vast\":{}}");
        server = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2026-12-17 12:00:00").getTime();
        assertTrue(ServerClock.now().toString(), Math.abs(ServerClock.now().getTime() - server) < 60_000);
    }

    @Test
    public void sectionsAreParsedByDataTemplateAndTheWebviewUrlFollows() throws Exception {
        List<Object> got = new ArrayList<>();
        // Both callbacks write to one list, so the order is checked as well: the section count,
        // then each bundle, then the webview URL.
        SectionsCallback callback = new SectionsCallback() {
            public void onWebViewUrl(String url) { got.add(url); }
            public void onSectionsLoaded(List<ItemList> bundles) { got.add(bundles.size()); got.addAll(bundles); }
        };
        new SectionsResponseListener(callback).onResult(new JSONObject("{\"sections\":["
                + "{\"title\":\"V\",\"data_template\":\"video\",\"items_to_display\":2,\"data\":[{\"video_id\":\"1\",\"video_title\":\"A\"}]},"
                + "{\"data_template\":\"video\",\"data_type\":\"featured\",\"data\":[{\"video_id\":\"2\"}]},"
                + "{\"data_template\":\"user_chans\",\"data\":[{\"user_id\":3}]},"
                + "{\"data_template\":\"tv_chans\",\"data\":[{\"key_num\":\"4\",\"chan_name\":\"four\"}]},"
                + "{\"data_template\":\"movie\",\"data\":[{\"movie\":{\"movie_id\":\"5\"}}]},"
                + "{\"data_template\":\"poll\",\"data\":[]},"
                + "{\"data_template\":\"movie\"}],\"additional\":{\"webview\":\"w\"}}"));

        // Seven sections give 1 count, 7 bundle entries and 1 URL, which is 9 entries.
        assertEquals(9, got.size());
        assertEquals(7, got.get(0));
        got.remove(0);
        VideoList videos = (VideoList) got.get(0);
        assertEquals("V", videos.getTitle());
        assertEquals(2, videos.getItemsToDisplay());
        assertEquals("A", ((VideoItem) videos.getItems().get(0)).getTitle());
        assertTrue(got.get(1) instanceof FeaturedVideoList);
        assertTrue(got.get(2) instanceof UserChannelList);
        assertEquals("four", ((Channel) ((TvChansList) got.get(3)).getItems().get(0)).getName());
        // In a movie section each data entry wraps its movie under a "movie" key, and the one
        // entry gives one item.
        assertEquals(1, ((MovieBundle) got.get(4)).getItems().size());
        // The poll template has no list type, so its slot is null rather than being dropped.
        assertNull(got.get(5));
        // A movie section with no data array still yields a MovieBundle, with an empty item list.
        assertTrue(((MovieBundle) got.get(6)).getItems().isEmpty());
        assertEquals("w", got.get(7));

        got.clear();
        new SectionsResponseListener(callback).onResult(new JSONObject("{\"additional\":{\"webview\":\"\"}}"));
        // With no sections and an empty webview string, only the count 0 arrives and onWebViewUrl
        // is not called.
        assertEquals(List.of(0), got);
    }

    @Test
    public void searchRepliesWithNothingFoundGiveEmptyLists() throws Exception {
        // "{}" for videos and "[]" for movies are the nothing-found replies. Both must give error
        // false and an empty list.
        TestServer.write("video_services/search.json", "{}");
        TestServer.write("movie_services/search.json", "[]");
        List<String> got = new ArrayList<>();
        SearchServices.doSearch("none", (error, videos) -> got.add("videos " + error + " " + videos));
        // The looper runs until the first callback has fired, so the movie search starts only
        // after the video result is in.
        Screen.runLooper(() -> got.size() == 1);
        SearchServices.getSearchResults("none", (error, movies) -> got.add("movies " + error + " " + movies));
        Screen.runLooper(() -> got.size() == 2);
        assertEquals(List.of("videos false []", "movies false []"), got);
    }

    @Test
    public void videoDetailsReadTheFrameAsWidthByHeightAndFallBackToTheLowQuality() throws Exception {
        // The frame size is "1280x720", which is wider than high, and the only quality present is
        // low.
        TestServer.write("video_services/video/31.json", "{\"video\":{\"video_id\":\"31\",\"video_frame_size\":\"1280x720\","
                + "\"qualities\":{\"low\":\"low.mp4\"},\"like_dislike\":{},\"user_subscribe\":{},\"relateds\":[]}}");
        List<VideoItem> got = new ArrayList<>();
        VideoService.getVideo("31", got::add);
        Screen.runLooper(() -> !got.isEmpty());
        assertTrue(got.get(0).isWidescreen());
        assertEquals("low.mp4", got.get(0).getBestQuality());
    }

    @Test
    public void onlyAStrictlyNewerVersionAsksForTheUpdateAndMissingFieldsTakeDefaults() throws Exception {
        List<String> got = new ArrayList<>();
        // The five values are joined with single spaces, so an empty alert and an empty provider
        // show up as double spaces in the expected strings.
        MobileVersionCallback callback = (update, alert, interval, provider, enabled) ->
                got.add(update + " " + alert + " " + interval + " " + provider + " " + enabled);
        for (String json : new String[]{
                "{\"latestVersion\":538,\"alert\":\"a\",\"admob_interval\":5,\"admob_provider\":{\"name\":\"facebook\",\"enabled\":true}}",
                "{\"latestVersion\":537}", "{\"latestVersion\":536}", "{}"}) {
            // Installed version 537: 538 asks for the update, while 537 and 536 do not. A missing
            // field falls back to an empty alert, interval 40, an empty provider and enabled
            // false.
            new MobileVersionListener(537, callback).onResult(new JSONObject(json));
        }
        assertEquals(List.of("true a 5 facebook true", "false  40  false", "false  40  false", "false  40  false"), got);
    }
}
