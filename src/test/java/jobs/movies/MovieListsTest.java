/*
 * Exercises the movie screens reached from MainActivity's drawer, using list fixtures written once
 * to the shared TestServer: the dashboard rows, the category list, the category browser and the
 * serials fragment. Each test opens the Movies section and reads texts from the pager or a list.
 * It clicks an entry, then checks the intent that ShadowActivity recorded for the next screen. The
 * browser is then built from that intent, so the tests follow the extras from one screen to the
 * next.
 */
package jobs.movies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import az.myvideo.mobile.R;
import ge.myvideo.hlsstremreader.activities.MainActivity;
import ge.myvideo.hlsstremreader.activities.MovieCategoryBrowserOverlayActivity;
import ge.myvideo.hlsstremreader.activities.MovieDetailsActivity;
import ge.myvideo.hlsstremreader.fragments.MovieCategoryFragment;
import support.Screen;
import support.TestServer;

/** J12 movies dashboard; J13 movie categories, the category browser (list or data[]) and the serials tab. */
@RunWith(RobolectricTestRunner.class)
public class MovieListsTest {

    /**
     * The server's base URL, used to build the URLs that the tests hand to screens directly.
     */
    private static String server;

    @BeforeClass
    public static void data() throws Exception {
        server = TestServer.start().url();
        TestServer.write("movie_services/dashboard.json", "[{\"title\":\"New films\",\"data_template\":\"movie\",\"data\":["
                + "{\"movie_id\":\"77\",\"movie_title\":\"Alpha\",\"movie_title_2\":\"Alpha Orig\"},{\"movie_id\":\"78\",\"movie_title\":\"Beta\"}]},"
                + "{\"title\":\"Top films\",\"data_template\":\"movie\",\"data\":[{\"movie_id\":\"79\",\"movie_title\":\"Gamma\"}]}]");
        // The first entry's children must be ignored, so only Comedy and Drama from the second
        // entry are listed.
        TestServer.write("movie_services/cats.json", "[{\"children\":[{\"cat_id\":9,\"cat_url\":\"x\",\"cat_name\":\"Ignored\"}]},"
                + "{\"children\":[{\"cat_id\":5,\"cat_url\":\"{{server}}/?ci_c=movie_services&ci_m=movies&genre=5\",\"cat_name\":\"Comedy\"},"
                + "{\"cat_id\":6,\"cat_url\":\"{{server}}/?ci_c=movie_services&ci_m=movies&genre=6\",\"cat_name\":\"Drama\"}]}]");
        // Genre 5 and genre 31 reply with plain movie arrays. user/movies wraps each movie in an
        // object under a data array.
        TestServer.write("movie_services/movies/5.json", "[{\"movie_id\":\"77\",\"movie_title\":\"Alpha\"},{\"movie_id\":\"80\",\"movie_title\":\"Delta\"}]");
        TestServer.write("movie_services/movies/31.json", "[{\"movie_id\":\"90\",\"movie_title\":\"Serial One\"}]");
        TestServer.write("user/movies.json", "{\"data\":[{\"movie\":{\"movie_id\":\"81\",\"movie_title\":\"Epsilon\"}}]}");
    }

    /** The main screen with Movies picked in its drawer. */
    private static MainActivity moviesSection() throws Exception {
        // The screen is built, its start-up requests are allowed to finish, and Movies is chosen
        // in the drawer.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.run();
        Screen.click(activity.findViewById(R.id.material_drawer_slider_layout), "Movies");
        Screen.run();
        return activity;
    }

    private static Intent opened(android.app.Activity activity, Class<?> type) {
        // Takes the next started intent from the queue and fails unless it targets the given
        // activity.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void dashboardShowsOneRowPerBundleWhoseMoviesOpenTheirDetails() throws Exception {
        MainActivity activity = moviesSection();
        List<String> shown = Screen.texts(activity.findViewById(R.id.pager));
        // In the pager's text order the categories come first, so this check only looks at the end
        // for the dashboard rows in their order.
        assertTrue(shown.toString(), String.join("|", shown).endsWith("New films|Alpha|Alpha Orig|Beta|Top films|Gamma"));

        Screen.click(activity.findViewById(R.id.pager), "Beta");
        Intent details = opened(activity, MovieDetailsActivity.class);
        assertEquals("78", details.getStringExtra("movie_id"));
        assertEquals("Beta", details.getStringExtra("movie_title"));
    }

    @Test
    public void categoriesListTheSecondEntrysChildrenAndOpenTheirMoviesInTheBrowser() throws Exception {
        MainActivity activity = moviesSection();
        List<String> shown = Screen.texts(activity.findViewById(R.id.pager));
        // The categories occupy the first texts, in the order they were served.
        assertEquals("Comedy", shown.get(0));
        assertEquals("Drama", shown.get(1));
        assertTrue(shown.toString(), !shown.contains("Ignored"));

        Screen.click(activity.findViewById(R.id.pager), "Comedy");
        Intent browse = opened(activity, MovieCategoryBrowserOverlayActivity.class);
        // The flag marks the browser as opened from a category, as opposed to startWithUrl.
        assertTrue(browse.getBooleanExtra("browse_category", false));
        MovieCategoryBrowserOverlayActivity browser = Robolectric.buildActivity(MovieCategoryBrowserOverlayActivity.class, browse).setup().get();
        Screen.run();
        // The browser takes its title from the category name and its movies from that category's
        // genre 5 URL.
        assertEquals("Comedy", browser.getTitle().toString());
        assertEquals(List.of("Alpha", "Delta"), Screen.texts(browser.getSuperRecyclerView()));
        Screen.click(browser.getSuperRecyclerView(), "Delta");
        assertEquals("80", opened(browser, MovieDetailsActivity.class).getStringExtra("movie_id"));
    }

    @Test
    public void browserOpenedByUrlReadsTheDataArrayAndTheSerialsTabItsGenreList() throws Exception {
        MainActivity activity = moviesSection();
        // Opened by URL, the browser must read the data array and unwrap each movie object.
        MovieCategoryBrowserOverlayActivity.startWithUrl(activity, "My movies", server + "/?ci_c=user&ci_m=movies");
        Intent byUrl = opened(activity, MovieCategoryBrowserOverlayActivity.class);
        MovieCategoryBrowserOverlayActivity browser = Robolectric.buildActivity(MovieCategoryBrowserOverlayActivity.class, byUrl).setup().get();
        Screen.run();
        assertEquals("My movies", browser.getTitle().toString());
        assertEquals(List.of("Epsilon"), Screen.texts(browser.getSuperRecyclerView()));

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its request is pending when Screen.run lets
        // it finish.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                MovieCategoryFragment.newInstance(server + "/?ci_c=movie_services&ci_m=movies&genre=31", "Serials")).commitNow();
        Screen.run();
        // The serials fragment lists the genre 31 reply in its base_srv list, and a click opens
        // that movie's details.
        View list = host.findViewById(R.id.base_srv);
        assertEquals(List.of("Serial One"), Screen.texts(list));
        Screen.click(list, "Serial One");
        assertEquals("90", opened(host, MovieDetailsActivity.class).getStringExtra("movie_id"));
    }
}
