/*
 * Follows one path through the channel screens against fixtures on the local server. The
 * user-channel grid lists channel names, and a click starts the channel page with the channel id.
 * The page builds its tabs from the channel's menu, its Latest tab lists that feed's videos, and
 * choosing a row on the playlist tab moves the pager. Each screen is built from the intent the
 * previous one started, so the extras passed between screens are tested too.
 */
package jobs.videos;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import contentserver.ContentServer;
import ge.myvideo.hlsstremreader.activities.UserChannelyBrowserOverlayActivity;
import ge.myvideo.hlsstremreader.activities.VideoChannelBrowserOverlayActivity;
import ge.myvideo.hlsstremreader.activities.VideoPlayerOverlayActivity;
import ge.myvideo.hlsstremreader.fragments.PlaylistFragment;
import ge.myvideo.hlsstremreader.fragments.VideoBrowserFragment;
import support.Screen;
import support.TestServer;

/** J10: the user-channel grid, the channel page with its tabs, and the playlist tab switching. */
@RunWith(RobolectricTestRunner.class)
public class VideoChannelTest {

    private static ContentServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = TestServer.start();
    }

    @Test
    public void channelGridOpensTheChannelPageWhosePlaylistSwitchesTabs() throws Exception {
        // The second channel has no user_name; the grid still lists both by us_chan_name.
        TestServer.write("video_services/chans.json", "{\"data_template\":\"user_chans\",\"data\":["
                + "{\"user_id\":42,\"user_name\":\"nino\",\"us_chan_name\":\"Nino TV\"},{\"user_id\":43,\"us_chan_name\":\"Gio TV\"}]}");
        // Each menu entry's follow_url selects a video list; the one ending id=p is served by the
        // 42_p fixture.
        TestServer.write("video_services/userChannel/42.json", "{\"user_id\":42,\"us_chan_name\":\"Nino TV\",\"menu\":["
                + "{\"title\":\"Latest\",\"follow_url\":\"{{server}}/?ci_c=video_services&ci_m=videos&user_id=42\"},"
                + "{\"title\":\"Popular\",\"follow_url\":\"{{server}}/?ci_c=video_services&ci_m=videos&user_id=42&id=p\"}]}");
        // next_page "empty" means this list has no further page.
        TestServer.write("video_services/videos/42.json", "{\"videos\":[{\"video_id\":\"9\",\"video_title\":\"Sea\",\"views_int\":\"1\"}],\"next_page\":\"empty\"}");
        TestServer.write("video_services/videos/42_p.json", "{\"videos\":[{\"video_id\":\"8\",\"video_title\":\"Hills\",\"views_int\":\"1\"}]}");
        // As the drawer's personal section "user_chans" starts it.
        Intent start = new Intent().putExtra("TITLE", "Channels").putExtra("URL", server.url() + "/?ci_c=video_services&ci_m=chans");
        UserChannelyBrowserOverlayActivity grid = Robolectric.buildActivity(UserChannelyBrowserOverlayActivity.class, start).setup().get();
        // Settling lets the grid's request complete before its rows are read.
        Screen.settle();
        RecyclerView channels = grid.getSuperRecyclerView().getRecyclerView();

        assertEquals("Channels", grid.getTitle().toString());
        assertEquals(List.of("Nino TV", "Gio TV"), Lists.texts(channels));
        // getChildAt(0) is the first laid-out row, "Nino TV", so the started intent carries
        // channel 42.
        channels.getChildAt(0).performClick();
        Intent open = shadowOf(grid).getNextStartedActivity();
        assertEquals(42, open.getIntExtra("channel_id", 0));

        VideoChannelBrowserOverlayActivity page = Robolectric.buildActivity(VideoChannelBrowserOverlayActivity.class, open).setup().get();
        Screen.settle();
        ViewPager pager = page.findViewById(az.myvideo.mobile.R.id.pager);
        assertEquals("Nino TV", page.getSupportActionBar().getTitle().toString());
        // Three pages: the two menu entries and one more at index 0, the playlist page used below.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Latest", pager.getAdapter().getPageTitle(pager.getCurrentItem()).toString());
        RecyclerView latest = Lists.list(page, VideoBrowserFragment.class);
        assertEquals(List.of("Sea"), Lists.texts(latest));
        latest.getChildAt(0).performClick();
        Intent player = shadowOf(page).getNextStartedActivity();
        assertEquals(VideoPlayerOverlayActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("9", player.getStringExtra("videoID"));

        // Page 0 lists the menu entries as playlists.
        pager.setCurrentItem(0);
        Screen.settle();
        RecyclerView playlists = Lists.list(page, PlaylistFragment.class);
        assertEquals(List.of("Latest", "Popular"), Lists.texts(playlists));
        // The second playlist row, "Popular", moves the pager to item 2: its menu index 1 plus the
        // playlist page in front.
        playlists.getChildAt(1).performClick();
        Screen.settle();
        assertEquals(2, pager.getCurrentItem());
    }
}
