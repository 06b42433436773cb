/*
 * Exercises SearchActivity against served JSON: typing into the search field asks for suggestions,
 * picking one or pressing the search action fills the current tab's list, and tapping a row starts
 * the video player or the movie details with the item's id. The helpers reach the search widget by
 * child position (child 0 holds the field at index 2, child 1 holds the suggestion rows) and the
 * tabs through tabHost's first child, so a layout change in either breaks them. Each test writes
 * its fixtures before the activity is built or the query is sent, because TestServer files are
 * shared by the whole class and a later write replaces the answer. Screen.settle waits out the
 * asynchronous answers after every input.
 */
package ge.myvideo.hlsstremreader.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import az.myvideo.mobile.R;
import contentserver.ContentServer;
import ge.myvideo.hlsstremreader.fragments.BaseSearchFragment;
import support.Screen;
import support.TestServer;

/** J16: search with suggestions; videos on the first tab, movies on the second. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private static ContentServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = TestServer.start();
    }

    @Test
    public void searchSuggestsListsAndOpensTheVideoOrTheMovie() throws Exception {
        // The suggestion answer holds two titles, yet after typing cats only funny cats is
        // expected, so rows that do not match the query are dropped before they are shown.
        TestServer.write("ajax/srch.json", "[{\"title\":\"funny cats\"},{\"title\":\"dogs\"}]");
        TestServer.write("video_services/search.json", "{\"videos\":[{\"video_id\":\"7\",\"video_title\":\"Funny cats\",\"views_int\":\"12\"},"
                + "{\"video_id\":\"8\",\"video_title\":\"Dogs\",\"views_int\":\"3\"}]}");
        TestServer.write("movie_services/search.json", "[{\"movie_id\":\"3\",\"movie_title\":\"Funny cats\",\"movie_title_2\":\"Cats 1998\",\"movie_imdb_rating\":\"5\"}]");
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();

        type(activity, "cats");
        assertEquals(List.of("funny cats"), suggestions(activity));
        ((ViewGroup) activity.search.getChildAt(1)).getChildAt(0).performClick();
        // Clicking the suggestion runs the search for it on the first tab. Of the two served
        // videos only Funny cats is expected in the list.
        Screen.settle();
        RecyclerView videos = list(activity, 0);
        assertEquals(1, videos.getAdapter().getItemCount());
        assertEquals("Funny cats", ((TextView) videos.getChildAt(0).findViewById(R.id.title)).getText().toString());
        videos.getChildAt(0).performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerOverlayActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("7", player.getStringExtra("videoID"));

        ((ViewGroup) activity.tabHost.getChildAt(0)).getChildAt(1).performClick();
        Screen.settle();
        // After switching to the movie tab, the suggestion rows show the movie_title_2 of the
        // served movie, Cats 1998, instead of the ajax titles.
        assertEquals(List.of("Cats 1998"), suggestions(activity));
        // Calling onEditorAction with IME_ACTION_SEARCH acts like the keyboard's search key and
        // runs the query still in the field on the movie tab.
        field(activity).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screen.settle();
        RecyclerView movies = list(activity, 1);
        assertEquals(1, movies.getAdapter().getItemCount());
        // The tapped movie must open MovieDetailsActivity with the movie_id 3 from the fixture.
        movies.getChildAt(0).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("3", details.getStringExtra("movie_id"));
    }

    @Test
    public void suggestionsNeedMoreThanThreeCharacters() throws Exception {
        TestServer.write("ajax/srch.json", "[{\"title\":\"news of the day\"}]");
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();

        // Three characters must not reach the server: the count of /ajax/srch.php requests stays
        // the same after typing new, while news (four characters) gets a suggestion.
        long before = suggestionRequests();
        type(activity, "new");
        assertEquals(before, suggestionRequests());
        assertTrue(suggestions(activity).isEmpty());
        type(activity, "news");
        assertEquals(List.of("news of the day"), suggestions(activity));
        // Emptying the field hides the rows again, so suggestions() returns an empty list.
        type(activity, "");
        assertTrue(suggestions(activity).isEmpty());
    }

    @Test
    public void anErrorAnswerShowsNothing() throws Exception {
        TestServer.write("video_services/search.json", "{\"videos\":[{\"video_id\":\"9\",\"video_title\":\"Rain\",\"views_int\":\"1\"}]}");
        // A movie answer whose only entry is an error object is expected to give an empty movie
        // list later in this test.
        TestServer.write("movie_services/search.json", "[{\"error\":\"nothing found\"}]");
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        type(activity, "rain");
        field(activity).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screen.settle();
        assertEquals(1, list(activity, 0).getAdapter().getItemCount());

        // Rewriting the file mid-test changes the next answer. An object holding only an error key
        // must empty the video list that still shows Rain, not leave the old row in place.
        TestServer.write("video_services/search.json", "{\"error\":\"nothing found\"}");
        type(activity, "snow");
        field(activity).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screen.settle();
        assertEquals(0, list(activity, 0).getAdapter().getItemCount());

        ((ViewGroup) activity.tabHost.getChildAt(0)).getChildAt(1).performClick();
        Screen.settle();
        // With an error movie answer there are no movie titles to offer, so the movie tab shows no
        // suggestions.
        assertTrue(suggestions(activity).isEmpty());
        field(activity).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screen.settle();
        assertEquals(0, list(activity, 1).getAdapter().getItemCount());
    }

    private static EditText field(SearchActivity activity) {
        // Index 2 of the search widget's first child is the text field; any change to that child
        // order breaks every test here.
        return (EditText) ((ViewGroup) activity.search.getChildAt(0)).getChildAt(2);
    }

    private static void type(SearchActivity activity, String text) throws InterruptedException {
        field(activity).setText(text);
        Screen.settle();
    }

    private static List<String> suggestions(SearchActivity activity) {
        ViewGroup rows = (ViewGroup) activity.search.getChildAt(1);
        List<String> titles = new ArrayList<>();
        // The visibility check sits in the loop condition, so a hidden row group yields an empty
        // list even when it still has children.
        for (int i = 0; rows.getVisibility() == View.VISIBLE && i < rows.getChildCount(); i++) {
            titles.add(((TextView) rows.getChildAt(i)).getText().toString());
        }
        return titles;
    }

    private static long suggestionRequests() {
        // Only suggestion requests are counted, matched by path prefix because the log entries
        // carry their query strings.
        return server.requests().stream().filter(r -> r.startsWith("/ajax/srch.php")).count();
    }

    private static RecyclerView list(SearchActivity activity, int tab) {
        // getItem returns the fragment for the given tab; the cast requires both tabs to be
        // BaseSearchFragment subclasses.
        return ((BaseSearchFragment) activity.pagerAdapter.getItem(tab)).getRecyclerContainer().getRecyclerView();
    }
}
