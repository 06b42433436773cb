/*
 * Starts MainActivity under a 2000dp-tall screen qualifier so that every dashboard row can be laid
 * out. Each test serves a dashboard JSON, runs pending work through Screen.run and reads the texts
 * of the HomeFragment's RecyclerView. The first test checks that a section with fewer items than
 * items_to_display shows all of them. The second covers each data_template, hidden items, the
 * expand button and the screen each kind of item starts.
 */
package ge.myvideo.hlsstremreader.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import az.myvideo.mobile.R;
import ge.myvideo.hlsstremreader.activities.MainActivity;
import ge.myvideo.hlsstremreader.activities.MovieDetailsActivity;
import ge.myvideo.hlsstremreader.activities.TvPlayerOverlayActivity;
import ge.myvideo.hlsstremreader.activities.VideoChannelBrowserOverlayActivity;
import ge.myvideo.hlsstremreader.activities.VideoPlayerOverlayActivity;
import support.Screen;
import support.TestServer;

/** J6: the home dashboard's sections (endpoint 30) become rows, and each kind of item opens its screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class HomeFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void aSectionWithFewerItemsThanItShowsShowsThemAll() throws Exception {
        // items_to_display is 3 but only two items are given; both must appear.
        TestServer.write("dashboard_services/index.json", "{\"sections\":[{\"title\":\"New\",\"data_template\":\"video\",\"items_to_display\":3,"
                + "\"data\":[{\"video_id\":\"31\",\"video_title\":\"Clip A\",\"views_int\":\"3\"},{\"video_id\":\"32\",\"video_title\":\"Clip B\",\"views_int\":\"4\"}]}]}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.run();
        // The rows live in the HomeFragment's recycler, found among the activity's fragments.
        RecyclerView list = activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomeFragment)
                .map(f -> ((HomeFragment) f).getRecyclerContainer().getRecyclerView()).findFirst().get();
        List<String> shown = Screen.texts(list);
        assertTrue(shown.toString(), shown.containsAll(List.of("New", "Clip A", "Clip B")));
    }

    @Test
    public void sectionsBecomeRowsAndEachItemOpensItsScreen() throws Exception {
        // Five sections: tv_chans with one channel hidden by visible 0, video showing 1 of 2
        // items, a poll template expected to be dropped, user_chans and movie.
        TestServer.write("dashboard_services/index.json", "{\"sections\":["
                + "{\"title\":\"Live\",\"data_template\":\"tv_chans\",\"data\":[{\"key_num\":\"4\",\"chan_title\":\"One\",\"visible\":1},"
                + "{\"key_num\":\"5\",\"chan_title\":\"Off\",\"visible\":0}]},"
                + "{\"title\":\"New\",\"data_template\":\"video\",\"items_to_display\":1,\"data\":[{\"video_id\":\"31\",\"video_title\":\"Clip A\",\"views_int\":\"3\"},"
                + "{\"video_id\":\"32\",\"video_title\":\"Clip B\",\"views_int\":\"4\"}]},"
                + "{\"title\":\"Unknown\",\"data_template\":\"poll\",\"data\":[]},"
                + "{\"title\":\"Users\",\"data_template\":\"user_chans\",\"data\":[{\"user_id\":9,\"us_chan_name\":\"Walker\"}]},"
                + "{\"title\":\"Films\",\"data_template\":\"movie\",\"data\":[{\"movie_id\":\"77\",\"movie_title\":\"Harbour\"}]}]}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.run();
        RecyclerView list = null;
        // Keeps the last HomeFragment found; the list stays null if there is none.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                list = ((HomeFragment) f).getRecyclerContainer().getRecyclerView();
            }
        }
        List<String> shown = Screen.texts(list);
        assertTrue(shown.toString(), shown.containsAll(List.of("Live", "One", "New", "Clip A", "Users", "Walker", "Films", "Harbour")));
        // The hidden channel, the clip beyond items_to_display and the unknown section's title
        // must all be absent.
        assertFalse(shown.contains("Off") || shown.contains("Clip B") || shown.contains("Unknown"));

        // Pressing the button in the fourth child reveals the rest of the New section; Clip B must
        // then come after Clip A and before the Users title.
        list.getChildAt(3).findViewById(R.id.button).performClick();
        Screen.run();
        shown = Screen.texts(list);
        assertTrue(shown.toString(), shown.indexOf("Clip A") < shown.indexOf("Clip B") && shown.indexOf("Clip B") < shown.indexOf("Users"));

        // A video item starts the video player with its id as the string extra videoID.
        Screen.click(list, "Clip B");
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerOverlayActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("32", video.getStringExtra("videoID"));
        // A TV channel starts the TV player with its key_num.
        Screen.click(list, "One");
        Intent tv = shadowOf(activity).getNextStartedActivity();
        assertEquals(TvPlayerOverlayActivity.class.getName(), tv.getComponent().getClassName());
        assertEquals("4", tv.getStringExtra("key_num"));
        Screen.click(list, "Walker");
        Intent channel = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoChannelBrowserOverlayActivity.class.getName(), channel.getComponent().getClassName());
        // A user channel passes channel_id as an int; the default of 0 makes a missing extra fail.
        assertEquals(9, channel.getIntExtra("channel_id", 0));
        // A movie opens its details screen with movie_id.
        Screen.click(list, "Harbour");
        Intent movie = shadowOf(activity).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), movie.getComponent().getClassName());
        assertEquals("77", movie.getStringExtra("movie_id"));
    }
}
