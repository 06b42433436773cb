/*
 * Checks the video dashboard, the category list and the paged category browser against fixtures on
 * the local server. The dashboard tests show that a section first lists items_to_display entries,
 * that each load-more press adds three more, and that the button is hidden once all the data is
 * shown. The category tests read lists through Lists, click rows and inspect the intent started.
 * The browser test scrolls to trigger paging through next_page until it reads "empty". Tests
 * rewrite the same fixture paths, so each writes its own data before building its activity.
 */
package jobs.videos;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import ge.myvideo.hlsstremreader.activities.MainActivity;
import ge.myvideo.hlsstremreader.fragments.CategoryListingFragment;
import ge.myvideo.hlsstremreader.fragments.DashboardFragment;
import ge.myvideo.hlsstremreader.activities.VideoCategoryBrowserOverlayActivity;
import ge.myvideo.hlsstremreader.activities.VideoPlayerOverlayActivity;
import support.Screen;
import support.TestServer;
import contentserver.ContentServer;

/** J8 video dashboard with load-more; J9 the category list (both tabs of Videos in the main screen) and the paged category browser. */
@RunWith(RobolectricTestRunner.class)
public class VideoListsTest {

    private static ContentServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = TestServer.start();
    }

    @Test
    public void dashboardSectionWithAsManyItemsAsItShowsShowsThemAll() throws Exception {
        // Two items with items_to_display 2 leave nothing held back for load-more.
        TestServer.write("dashboard_services/index/video.json", "{\"sections\":[{\"title\":\"Popular\",\"items_to_display\":2,\"data_template\":\"video\","
                + "\"data\":[{\"video_id\":\"1\",\"video_title\":\"V1\",\"views_int\":\"1\"},{\"video_id\":\"2\",\"video_title\":\"V2\",\"views_int\":\"1\"}]}]}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getNavHelper().showVideosSection();
        Screen.settle();
        // The texts are the section title followed by the item titles.
        assertEquals(List.of("Popular", "V1", "V2"), Lists.texts(Lists.list(activity, DashboardFragment.class)));
    }

    @Test
    public void dashboardShowsSectionsAndLoadMoreAddsThreeAtATimeUntilTheRowIsEmpty() throws Exception {
        StringBuilder data = new StringBuilder();
        // Seven videos V1 to V7, comma-joined into one JSON array.
        for (int i = 1; i <= 7; i++) {
            data.append(i > 1 ? "," : "").append("{\"video_id\":\"").append(i).append("\",\"video_title\":\"V").append(i).append("\",\"views_int\":\"1\"}");
        }
        // items_to_display 2 shows V1 and V2 first, leaving five for load-more.
        TestServer.write("dashboard_services/index/video.json", "{\"sections\":[{\"title\":\"Popular\",\"items_to_display\":2,"
                + "\"data_template\":\"video\",\"data\":[" + data + "]}]}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getNavHelper().showVideosSection();
        Screen.settle();
        RecyclerView list = Lists.list(activity, DashboardFragment.class);

        assertEquals(List.of("Popular", "V1", "V2"), Lists.texts(list));
        // First press: 2 + 3 = 5 items.
        Lists.loadMore(list).performClick();
        Screen.settle();
        assertEquals(List.of("Popular", "V1", "V2", "V3", "V4", "V5"), Lists.texts(list));
        // Second press: only two remain, so 5 + 2 = 7.
        Lists.loadMore(list).performClick();
        Screen.settle();
        assertEquals(List.of("Popular", "V1", "V2", "V3", "V4", "V5", "V6", "V7"), Lists.texts(list));
        // With all seven shown, the load-more row's button is gone.
        assertEquals(View.GONE, Lists.loadMore(list).getVisibility());

        // Child 0 is the section header, so child 1 is V1 and the player gets video id "1".
        list.getChildAt(1).performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerOverlayActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("1", player.getStringExtra("videoID"));
    }

    @Test
    public void categoriesListAndOpenTheCategoryBrowser() throws Exception {
        // This endpoint answers with a bare array, not an object.
        TestServer.write("video_services/cats.json", "[{\"cat_id\":1,\"cat_name\":\"Music\",\"cat_url\":\"u1\"},"
                + "{\"cat_id\":2,\"cat_name\":\"Sport\",\"cat_url\":\"u2\"}]");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getNavHelper().showVideosSection();
        Screen.settle();
        RecyclerView list = Lists.list(activity, CategoryListingFragment.class);

        assertEquals(List.of("Music", "Sport"), Lists.texts(list));
        // The second row is Sport; the title and url extras come from cat_name and cat_url.
        list.getChildAt(1).performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoCategoryBrowserOverlayActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("Sport", browser.getStringExtra("title"));
        assertEquals("u2", browser.getStringExtra("url"));
    }

    @Test
    public void categoryBrowserPagesThroughNextUrlUntilEmpty() throws Exception {
        // The same URL plus "&page=2" becomes next_page, which the 5_2 fixture serves.
        String url = server.url() + "/?CIA=1&ci_d=mobile&ci_c=video_services&ci_m=videos&cat_id=5";
        TestServer.write("video_services/videos/5.json", "{\"videos\":[{\"video_id\":\"1\",\"video_title\":\"V1\",\"views_int\":\"1\"},"
                + "{\"video_id\":\"2\",\"video_title\":\"V2\",\"views_int\":\"1\"}],\"next_page\":\"" + url + "&page=2\"}");
        TestServer.write("video_services/videos/5_2.json", "{\"videos\":[{\"video_id\":\"3\",\"video_title\":\"V3\",\"views_int\":\"1\"}],\"next_page\":\"empty\"}");
        VideoCategoryBrowserOverlayActivity activity = Robolectric.buildActivity(VideoCategoryBrowserOverlayActivity.class,
                new Intent().putExtra("title", "Music").putExtra("url", url)).setup().get();
        Screen.settle();
        RecyclerView list = activity.getSuperRecyclerView().getRecyclerView();
        // The list asks for more as soon as it shows the first page; at the end of page 2, "empty" ends the paging.
        list.scrollBy(0, 5000);
        Screen.settle();
        assertEquals(List.of("V1", "V2", "V3"), Lists.texts(list));
        // Exactly one request for page 2: had "empty" not stopped paging, the browser would ask
        // again.
        assertEquals(1, server.requests().stream().filter(r -> r.endsWith("cat_id=5&page=2")).count());
        // The more-progress view is hidden once paging ends.
        assertEquals(View.GONE, activity.getSuperRecyclerView().getMoreProgressView().getVisibility());
        assertEquals("Music", activity.getTitle().toString());

        // Adapter position 2 is V3, the one item from page 2.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerOverlayActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("3", player.getStringExtra("videoID"));
    }
}
