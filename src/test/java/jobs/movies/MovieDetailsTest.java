/*
 * Drives MovieDetailsActivity against movie fixtures on the shared TestServer. Each screen is
 * built from a Movie holding only its id and title, and the full details arrive from the server
 * while Screen.run lets pending work finish. The tests read the shown texts and list items, and
 * the intents started for the player and login screens. Likes, dislikes and favourite go through
 * the login gate, which is driven with ShadowActivity results and the Login helper.
 * UserSession.loggedIn is static, so it is reset around every test.
 */
package jobs.movies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import MVP.ListRow;
import az.myvideo.mobile.R;
import ge.myvideo.hlsstremreader.activities.LoginActivity;
import ge.myvideo.hlsstremreader.activities.MovieDetailsActivity;
import ge.myvideo.hlsstremreader.activities.MoviePlayerOverlayActivity;
import ge.myvideo.tv.library.datatype.Movie;
import ge.myvideo.tv.library.datatype.MovieVideo;
import ge.myvideo.tv.library.datatype.UserSession;
import support.Login;
import support.Screen;
import support.TestServer;

/** J14 movie details: card, video cards, bundle rows, related movies; like/dislike/favourite behind the login gate. */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsTest {

    /**
     * Movie 77 has one video with two language versions: GE as 501, with a download link, and EN
     * as 502. It also has one similar movie and two bundles, one of them empty.
     */
    static final String MOVIE = "{\"movie\":{\"movie_id\":\"77\",\"movie_title\":\"Alpha\",\"movie_title_2\":\"Alpha Orig\","
            + "\"movie_desc\":\"A film\",\"movie_year\":\"2015\",\"movie_imdb_rating\":\"7.1\",\"favorite\":false,"
            + "\"favorite_action_url\":\"{{server}}/?ci_c=movie_services&ci_m=fav&movie_id=77\",\"like_dislike\":{\"like_total\":10,\"dislike_total\":2,"
            + "\"like_action\":\"{{server}}/?ci_c=movie_services&ci_m=like&movie_id=77\",\"dislikelike_action\":\"{{server}}/?ci_c=movie_services&ci_m=dislike&movie_id=77\"}},"
            + "\"video_data\":[{\"video_id\":501,\"video_title\":\"Part 1\",\"views_int\":1500,\"video_lenth_sec\":3600,\"video_langs\":["
            + "{\"lang_key\":\"GE\",\"video_id\":\"501\",\"qualities\":{\"low\":\"{{server}}/hls/501.m3u8\",\"high\":\"{{server}}/hls/501hd.m3u8\"},"
            + "\"download\":[{\"label\":\"SD\",\"link\":\"{{server}}/dl/501.mp4\"}]},"
            + "{\"lang_key\":\"EN\",\"video_id\":\"502\",\"qualities\":{\"low\":\"{{server}}/hls/502.m3u8\",\"high\":\"{{server}}/hls/502hd.m3u8\"}}]}],"
            + "\"similar_movies\":[{\"movie_id\":\"78\",\"movie_title\":\"Beta\"}],"
            + "\"bundles\":[{\"title\":\"Same director\",\"data\":[{\"movie_id\":\"79\",\"movie_title\":\"Gamma\"}]},{\"title\":\"Empty\",\"data\":[]}]}";

    @BeforeClass
    public static void data() throws Exception {
        TestServer.start();
        TestServer.write("movie_services/movie/77.json", MOVIE);
    }

    /**
     * The flag is static and shared by all tests, so it is cleared both before each test and after
     * it.
     */
    @Before
    @After
    public void loggedOut() {
        UserSession.loggedIn = false;
    }

    @Test
    public void aVideoCardReusedForAVideoWithoutLanguagesShowsNoChips() throws Exception {
        // Only Part 1 has a language, and parts 2 to 20 have no video_langs at all. Scrolling
        // recycles card views, so a card first bound to Part 1 may later be bound to a video
        // without languages.
        StringBuilder videos = new StringBuilder("{\"video_id\":1,\"video_title\":\"Part 1\",\"views_int\":1,\"video_langs\":[{\"lang_key\":\"GE\",\"video_id\":\"1\",\"qualities\":{},\"download\":[]}]}");
        for (int i = 2; i <= 20; i++) {
            videos.append(",{\"video_id\":").append(i).append(",\"video_title\":\"Part ").append(i).append("\",\"views_int\":1}");
        }
        TestServer.write("movie_services/movie/80.json", "{\"movie\":{\"movie_id\":\"80\",\"movie_title\":\"Omega\"},\"video_data\":[" + videos + "]}");
        Movie movie = Movie.fromJson(new JSONObject("{\"movie_id\":\"80\",\"movie_title\":\"Omega\"}"));
        MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class,
                MovieDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), movie)).setup().get();
        Screen.run();
        RecyclerView list = activity.getSuperRecyclerView().getRecyclerView();
        int chips = 0;
        // Forty steps of 100 px scroll through the twenty cards. After each step, every visible
        // child is checked for leftover chips.
        for (int step = 0; step < 40; step++) {
            list.scrollBy(0, 100);
            for (int i = 0; i < list.getChildCount(); i++) {
                ViewGroup langs = list.getChildAt(i).findViewById(R.id.langsContainer);
                // Rows without a langsContainer, and the Part 1 card, which rightly has a GE chip,
                // add nothing to the count.
                chips += langs == null || Screen.texts(list.getChildAt(i)).contains("Part 1") ? 0 : langs.getChildCount();
            }
        }
        assertEquals(0, chips);
    }

    /**
     * The Movie carries only an id and a title. Screen.run lets the detail request for movie 77
     * complete, so the returned screen shows the full fixture.
     */
    static MovieDetailsActivity details() throws Exception {
        Movie movie = Movie.fromJson(new JSONObject("{\"movie_id\":\"77\",\"movie_title\":\"Alpha\"}"));
        MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class,
                MovieDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), movie)).setup().get();
        Screen.run();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int icon(Activity activity, int id) {
        // The shadow's creating resource id tells which drawable the button shows, for example
        // active or inactive.
        return shadowOf(((ImageButton) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void detailsShowTheCardVideosBundleRowsAndRelatedMoviesAndAVideoOpensThePlayer() throws Exception {
        MovieDetailsActivity activity = details();
        List<String> shown = Screen.texts(activity.getSuperRecyclerView());
        // The card's first seven texts are: title, original title, year, IMDb rating, description,
        // like total and dislike total.
        assertEquals(List.of("Alpha", "Alpha Orig", "2015", "7.1", "A film", "10", "2"), shown.subList(0, 7));
        // 3600 s of running time is shown as 1:00:00, followed by the part title, the 1500 views,
        // and the GE and EN chips.
        assertTrue(shown.toString(), String.join("|", shown).contains("Alpha|1:00:00|Part 1|1500|GE|EN"));
        List<Object> items = activity.getItems();
        assertEquals(5, items.size());
        assertEquals("Same director", ((ListRow) items.get(3)).getTitle());
        assertEquals("Gamma", ((Movie) ((ListRow) items.get(3)).getItems().get(0)).getTitle());
        assertEquals("Related movies", ((ListRow) items.get(4)).getTitle());
        assertEquals("Beta", ((Movie) ((ListRow) items.get(4)).getItems().get(0)).getTitle());

        // Clicking the title plays the first language, 501. The intent carries the video and the
        // movie as JSON extras, and want_cast false.
        Screen.click(activity.getSuperRecyclerView(), "Part 1");
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(MoviePlayerOverlayActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("501", player.getStringExtra("movie_video_id"));
        assertFalse(player.getBooleanExtra("want_cast", true));
        assertEquals("Part 1", MovieVideo.fromJson(new JSONObject(player.getStringExtra("video_json"))).getTitle());
        assertEquals("77", Movie.fromJsonString(player.getStringExtra("movie_json")).getId());

        // A language chip opens the player in that language.
        Screen.click(activity.getSuperRecyclerView(), "EN");
        player = shadowOf(activity).getNextStartedActivity();
        assertEquals(MoviePlayerOverlayActivity.class.getName(), player.getComponent().getClassName());
        // The EN chip sends that language's video id, 502, but still passes the same part's video
        // JSON.
        assertEquals("502", player.getStringExtra("movie_video_id"));
        assertEquals("Part 1", MovieVideo.fromJson(new JSONObject(player.getStringExtra("video_json"))).getTitle());
    }

    @Test
    public void actionsAskForLoginFirstAndRunOnceItSucceeds() throws Exception {
        TestServer.write("movie_services/like/77.json", "{\"likes\":11,\"dislikes\":2,\"action_enum\":1}");
        MovieDetailsActivity activity = details();
        // Each row pairs a button with the request code the login screen must be started with
        // while the user is logged out.
        int[][] actions = {{R.id.ib_fav, 1504}, {R.id.ib_dislikes, 1503}, {R.id.ib_likes, 1502}};
        for (int[] action : actions) {
            activity.findViewById(action[0]).performClick();
            ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
            assertEquals(action[1], login.requestCode);
        }
        // Exactly three login requests were made, and none of the actions ran without a session.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // The answer goes to the last request (the like, 1502).
        shadowOf(activity).receiveResult(new Intent(activity, LoginActivity.class), Activity.RESULT_CANCELED, null);
        Screen.run();
        assertEquals("10", text(activity, R.id.tv_likes));
        // Once login succeeds, the pending like runs. The reply's 11 likes and action_enum 1 turn
        // the like icon active and show the liked snackbar.
        Login.through(activity, new Intent(activity, LoginActivity.class));
        Screen.run();
        assertEquals("11", text(activity, R.id.tv_likes));
        assertEquals(R.drawable.ic_like_active, icon(activity, R.id.ib_likes));
        assertEquals("You liked this", text(activity, R.id.snackbar_text));
    }

    @Test
    public void ratingsAndFavouriteFollowTheServersAnswers() throws Exception {
        // The replies differ in action_enum: 2 for the dislike, 4 for the like and 1 for the
        // favourite. The asserts below show how the screen reacts to each.
        TestServer.write("movie_services/dislike/77.json", "{\"likes\":10,\"dislikes\":3,\"action_enum\":2}");
        TestServer.write("movie_services/like/77.json", "{\"likes\":9,\"dislikes\":2,\"action_enum\":4}");
        TestServer.write("movie_services/fav/77.json", "{\"status\":\"ok\",\"action_enum\":1}");
        MovieDetailsActivity activity = details();

        // One login through the login screen's dialog; the later actions ask for none.
        activity.findViewById(R.id.ib_dislikes).performClick();
        Login.through(activity, shadowOf(activity).getNextStartedActivityForResult().intent);
        Screen.run();
        assertEquals("3", text(activity, R.id.tv_dislikes));
        assertEquals(R.drawable.ic_dislike_active, icon(activity, R.id.ib_dislikes));
        assertEquals("You disliked this", text(activity, R.id.snackbar_text));

        activity.findViewById(R.id.ib_likes).performClick();
        // The like reply with action_enum 4 sets the totals to 9 and 2 and turns both icons
        // inactive.
        Screen.run();
        assertEquals("9", text(activity, R.id.tv_likes));
        assertEquals("2", text(activity, R.id.tv_dislikes));
        assertEquals(R.drawable.ic_like, icon(activity, R.id.ib_likes));
        assertEquals(R.drawable.ic_dislike, icon(activity, R.id.ib_dislikes));

        activity.findViewById(R.id.ib_fav).performClick();
        Screen.run();
        assertEquals(R.drawable.ic_fav_active, icon(activity, R.id.ib_fav));
        assertEquals("Added to favourites", text(activity, R.id.snackbar_text));
        // An error status leaves the favourite icon active. Because the session is still logged
        // in, no login screen is requested.
        TestServer.write("movie_services/fav/77.json", "{\"status\":\"error\"}");
        activity.findViewById(R.id.ib_fav).performClick();
        Screen.run();
        assertEquals(R.drawable.ic_fav_active, icon(activity, R.id.ib_fav));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
