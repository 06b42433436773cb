/*
 * Opens MainActivity on an empty dashboard and drives its NavHelper directly: a step back with no
 * history keeps the Home title, and after two movie detail overlays one back press leaves the
 * first movie's fragment in the content container.
 */
package ge.myvideo.hlsstremreader.helpers;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import az.myvideo.mobile.R;
import ge.myvideo.hlsstremreader.activities.MainActivity;
import ge.myvideo.tv.library.datatype.Movie;
import support.Screen;
import support.TestServer;

/** The main screen's navigation: going back a step and the movie overlays over the sections. */
@RunWith(RobolectricTestRunner.class)
public class NavHelperTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
        // No sections, so the home screen loads with no rows.
        TestServer.write("dashboard_services/index.json", "{\"sections\":[]}");
    }

    @Test
    public void stepBackWithNothingBeforeStaysAndClosingASecondMovieOverlayShowsTheFirstAgain() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.run();
        NavHelper nav = activity.getNavHelper();
        // With nothing shown before Home, stepping back stays on Home.
        nav.stepBack();
        assertEquals("Home", activity.getSupportActionBar().getTitle());

        nav.showMovieDetailsFragment(Movie.fromJson(new JSONObject("{\"movie_id\":\"91\",\"movie_title\":\"Alpha\"}")));
        nav.showMovieDetailsFragment(Movie.fromJson(new JSONObject("{\"movie_id\":\"92\",\"movie_title\":\"Beta\"}")));
        // Lets both fragment transactions finish before the back press.
        Screen.settle();
        activity.onBackPressed();
        Screen.settle();
        // The content container's fragment must carry the first overlay's movieID, 91.
        assertEquals("91", activity.getSupportFragmentManager().findFragmentById(R.id.content).getArguments().getString("movieID"));
    }
}
