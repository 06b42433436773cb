/*
 * Tests the contest screens: the drawer row in MainActivity opens ContestsFragment, which lists
 * contests from contest_services/index, a tap starts ThemeDetailActivity, and that activity loads
 * the contest by id, fills its header views and builds one ThemeVideoFragment tab per section.
 * Paging is driven by calling onMoreAsked directly and following each answer's next_page until a
 * page has none, after which nextPage holds the string empty. The contest, section and video
 * helpers assemble the JSON, so fixtures and expected values share the same field values; the last
 * test parses a fully filled contest object on its own. row, fragment and titles find views and
 * fragments by walking the hierarchy instead of by id.
 */
package ge.myvideo.hlsstremreader.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import az.myvideo.mobile.R;
import ge.myvideo.hlsstremreader.fragments.ContestsFragment;
import ge.myvideo.hlsstremreader.fragments.ThemeVideoFragment;
import ge.myvideo.tv.library.models.ItemContest;
import ge.myvideo.tv.library.models.VideoItem;
import support.Screen;
import support.TestServer;

/** J20: the drawer's themes item lists the contests; a contest opens with its header and one video tab per section. */
@RunWith(RobolectricTestRunner.class)
public class ThemesTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void themesItemListsContestsAndAContestShowsItsSections() throws Exception {
        // The index lists two contests without sections; only contest 12 gets a detail file,
        // because only the first row is opened.
        TestServer.write("contest_services/index.json", "{\"contests\":[" + contest(12, "Summer", "[]") + "," + contest(13, "Winter", "[]") + "]}");
        TestServer.write("contest_services/contest/12.json", contest(12, "Summer",
                "[" + section("Newest", "[" + video(1) + "," + video(2) + "]", null) + "," + section("Best", "[" + video(3) + "]", null) + "]"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The drawer row is found by its visible label, which must match exactly, and the click
        // goes to the whole row.
        row(main.getWindow().getDecorView(), "თემები").performClick();
        Screen.settle();
        RecyclerView contests = fragment(main, ContestsFragment.class).getRecyclerContainer().getRecyclerView();
        assertEquals(List.of("Summer", "Winter"), titles(contests));
        // The detail activity is then built from the very intent the list started, as it would be
        // when the list opens it.
        contests.getChildAt(0).performClick();
        Intent start = shadowOf(main).getNextStartedActivity();
        assertEquals(ThemeDetailActivity.class.getName(), start.getComponent().getClassName());

        ThemeDetailActivity detail = Robolectric.buildActivity(ThemeDetailActivity.class, start).setup().get();
        Screen.settle();
        // The header values come from the contest helper: the description Sunny days, the day and
        // short month of contest_end on two lines, total 9 as the video count and followers_count
        // 5 as the subscribers.
        assertEquals("Summer", detail.title.getText().toString());
        assertEquals("Sunny days", detail.desc.getText().toString());
        assertEquals("31\nAug", detail.dateEnt.getText().toString());
        assertEquals("9", detail.videos.getText().toString());
        assertEquals("5", detail.subscribers.getText().toString());
        // Two sections give two pages, in the order of the sections array, so page 1 is titled
        // Best.
        assertEquals(2, detail.pager.getAdapter().getCount());
        assertEquals("Best", detail.pager.getAdapter().getPageTitle(1));
        // fragment returns the first ThemeVideoFragment in the manager's list, which here holds
        // the Newest rows V1 and V2.
        RecyclerView newest = fragment(detail, ThemeVideoFragment.class).getRecyclerContainer().getRecyclerView();
        assertEquals(List.of("V1", "V2"), titles(newest));
        newest.getChildAt(1).performClick();
        // The second row must play video 2, the id written by video(2).
        assertEquals("2", shadowOf(detail).getNextStartedActivity().getStringExtra("videoID"));
    }

    @Test
    public void sectionPagesFollowNextPageUntilTheLast() throws Exception {
        // The next_page URL asks for cat_id 5, page 2, which the test pairs with the
        // video_services/videos/5_2.json file below.
        String page2 = "{{server}}/?CIA=1&ci_d=mobile&ci_c=video_services&ci_m=videos&cat_id=5&page=2";
        TestServer.write("contest_services/contest/20.json", contest(20, "Autumn", "[" + section("All", "[" + video(1) + "]", page2) + "]"));
        TestServer.write("video_services/videos/5_2.json", "{\"videos\":[" + video(2) + "," + video(3) + "],"
                + "\"next_page\":\"{{server}}/?CIA=1&ci_d=mobile&ci_c=video_services&ci_m=videos&cat_id=5&page=3\"}");
        TestServer.write("video_services/videos/5_3.json", "{\"videos\":[" + video(4) + "]}");
        // The intent carries a parcelled contest with no sections; the sections appear only after
        // the activity has loaded contest 20's own file by id.
        Intent start = new Intent().putExtra("contest", Parcels.wrap(ItemContest.fromJson(new JSONObject(contest(20, "Autumn", "[]")))));
        ThemeDetailActivity detail = Robolectric.buildActivity(ThemeDetailActivity.class, start).setup().get();
        Screen.settle();
        ThemeVideoFragment all = fragment(detail, ThemeVideoFragment.class);
        // Each call acts like a scroll to the end, passing the item count and the last index. Page
        // 2 adds V2 and V3, page 3 adds V4 and has no next_page, and the third call finds nothing
        // left, so the list stays at four.
        for (int page = 0; page < 3; page++) {
            all.onMoreAsked(all.getItemCount(), 0, all.getItemCount() - 1);
            Screen.settle();
        }
        List<String> titles = new ArrayList<>();
        for (Object video : all.getItems()) {
            titles.add(((VideoItem) video).title);
        }
        assertEquals(List.of("V1", "V2", "V3", "V4"), titles);
        // After the last page, nextPage holds the string empty rather than null.
        assertEquals("empty", all.nextPage);
    }

    @Test
    public void aContestWithoutSectionsOrPromoVideoShowsItsCountsAndAHeaderTapDoesNothing() throws Exception {
        TestServer.write("contest_services/contest/21.json", contest(21, "Spring", "[]"));
        Intent start = new Intent().putExtra("contest", Parcels.wrap(ItemContest.fromJson(new JSONObject(contest(21, "Spring", "[]")))));
        ThemeDetailActivity detail = Robolectric.buildActivity(ThemeDetailActivity.class, start).setup().get();
        // The contest has no promo video, so the header tap must leave the counts from the intent
        // as they were, 9 videos and 5 subscribers.
        detail.videoCont.performClick();
        Screen.settle();
        assertEquals("9", detail.videos.getText().toString());
        assertEquals("5", detail.subscribers.getText().toString());
    }

    @Test
    public void contestParsingKeepsEachFieldInItsPlace() throws Exception {
        // Every field gets its own distinct value, so two swapped keys show up as a misplaced
        // number or letter. contest_name's &amp; is expected decoded to &.
        ItemContest c = ItemContest.fromJson(new JSONObject("{\"contest_id\":1,\"user_id\":2,\"contest_name\":\"Sun &amp; sea\",\"contest_desc\":\"D\","
                + "\"contest_avatar\":\"A\",\"contest_header\":\"H\",\"app_header\":\"AH\",\"promo_video_id\":3,\"promo_video\":\"P\",\"contest_start\":\"S\","
                + "\"contest_end\":\"E\",\"contest_status\":4,\"contest_type\":5,\"contest_process_status\":6,\"contest_approved\":7,\"following\":true,"
                + "\"followers_count\":8,\"total\":9,\"sections\":[{\"title\":\"T\"}]}"));
        assertEquals(List.of(1, 2, 3, 4, 5, 6, 7, 8, 9), List.of(c.contestId, c.userId, c.promoVideoId, c.status, c.type, c.processStatus, c.approved, c.followersCount, c.total));
        assertEquals(List.of("Sun & sea", "D", "A", "H", "AH", "P", "S", "E"), List.of(c.name, c.description, c.avatar, c.header, c.appHeader, c.promoVideo, c.startDate, c.endDate));
        assertTrue(c.following);
        // A section with only a title defaults nextPage to the string empty and videos to an empty
        // list.
        assertEquals("empty", c.sections.get(0).nextPage);
        assertTrue(c.sections.get(0).videos.isEmpty());
    }

    private static String contest(int id, String name, String sections) {
        // Only the id, name, description, end date, counts and sections are written; every other
        // contest field is absent from this JSON.
        return "{\"contest_id\":" + id + ",\"contest_name\":\"" + name + "\",\"contest_desc\":\"Sunny days\",\"contest_end\":\"31 August 2026\","
                + "\"followers_count\":5,\"total\":9,\"sections\":" + sections + "}";
    }

    private static String section(String title, String videos, String nextPage) {
        // next_page is added only when one is given; null leaves the key out, which the parser
        // turns into the string empty.
        return "{\"title\":\"" + title + "\",\"follow_url\":\"\",\"data\":" + videos + (nextPage == null ? "" : ",\"next_page\":\"" + nextPage + "\"") + "}";
    }

    private static String video(int id) {
        return "{\"video_id\":\"" + id + "\",\"video_title\":\"V" + id + "\",\"views_int\":\"1\"}";
    }

    /** The drawer row that shows the given text. */
    private static View row(View view, String text) {
        // On a text match, the search climbs to the direct child of the RecyclerView, so the click
        // reaches the row's own listener rather than the label.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            while (!(view.getParent() instanceof RecyclerView)) {
                view = (View) view.getParent();
            }
            return view;
        }
        // Depth-first over the children in order, returning the first match. The loop condition
        // stops at once for a view that is not a group.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = row(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        // An AssertionError turns a missing fragment into a test failure that names the type.
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only rows currently laid out as children are read, not every item in the adapter.
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }
}
