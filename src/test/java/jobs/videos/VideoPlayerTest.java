/*
 * Opens the video player for video 7 against a fixture with the video's details, qualities, like,
 * favourite and subscribe actions and related videos. It checks what the player's list shows and
 * which requests and activities its buttons cause. open() records the log size in seen, and
 * requests() counts only later requests. The signed-in flag is static in UserSession, so it is
 * cleared before and after each test. The second test signs in through the login flow to show that
 * gated actions first start the login screen and then send their request with the session key.
 */
package jobs.videos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.share.widget.ShareButton;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import az.myvideo.mobile.R;
import contentserver.ContentServer;
import ge.myvideo.hlsstremreader.activities.LoginActivity;
import ge.myvideo.hlsstremreader.activities.VideoChannelBrowserOverlayActivity;
import ge.myvideo.hlsstremreader.activities.VideoPlayerOverlayActivity;
import ge.myvideo.tv.library.datatype.UserSession;
import support.Login;
import support.Screen;
import support.TestServer;

/** J11: the video player; details, playback and quality, related videos, share, and the actions behind the login gate. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {

    private static ContentServer server;
    /**
     * Size of the server log when open() ran; requests() skips everything before it.
     */
    private int seen;

    @BeforeClass
    public static void server() throws Exception {
        server = TestServer.start();
    }

    @Before
    public void video() throws Exception {
        // Cleared before each test so every action meets the login gate first.
        UserSession.loggedIn = false;
        TestServer.write("video_services/video/7.json", "{\"video\":{\"video_id\":\"7\",\"user_id\":\"42\",\"user_name\":\"Nino\","
                + "\"video_title\":\"Waves of the Caspian Sea\",\"description\":\"Calm\",\"views_int\":\"1 200\",\"video_thumb_big\":\"{{server}}/t.png\","
                + "\"qualities\":{\"low\":\"{{server}}/files/low.mp4\",\"high\":\"{{server}}/files/high.mp4\"},"
                + "\"favorite\":false,\"favorite_action_url\":\"{{server}}/?ci_c=act&ci_m=fav&video_id=7\","
                + "\"like_dislike\":{\"like_total\":5,\"dislike_total\":1,\"like_action\":\"{{server}}/?ci_c=act&ci_m=like&video_id=7\","
                + "\"dislikelike_action\":\"{{server}}/?ci_c=act&ci_m=dislike&video_id=7\"},\"file_url\":\"{{server}}/?ci_c=video_services&ci_m=file&video_id=7\","
                + "\"user_subscribe\":{\"subscribed\":false,\"subscribe_action_url\":\"{{server}}/?ci_c=act&ci_m=subscribe&user_id=42\"},"
                + "\"relateds\":[{\"video_id\":\"8\",\"video_title\":\"River\",\"views_int\":\"3\"}]}}");
        // The video fixture's file_url answers with this file, which is played before any quality
        // is chosen.
        TestServer.write("video_services/file/7.json", "{\"file\":\"{{server}}/files/7.mp4\"}");
    }

    private VideoPlayerOverlayActivity open() throws InterruptedException {
        seen = server.requests().size();
        Intent intent = new Intent().putExtra("videoID", "7").putExtra("videoTitle", "Waves").putExtra("admobEnabled", false);
        VideoPlayerOverlayActivity activity = Robolectric.buildActivity(VideoPlayerOverlayActivity.class, intent).setup().get();
        Screen.settle();
        return activity;
    }

    /** The requests since the screen opened that end so. */
    private int requests(String end) {
        // endsWith means the matched text must close the request, after any other parameters.
        return (int) server.requests().stream().skip(seen).filter(r -> r.endsWith(end)).count();
    }

    /** The login flag lives in the process: later tests start signed out. */
    @After
    public void signedOut() {
        UserSession.loggedIn = false;
    }

    @Test
    public void playerShowsDetailsPlaysTheFileTogglesQualityAndOpensRelatedChannelAndShare() throws Exception {
        VideoPlayerOverlayActivity activity = open();
        RecyclerView list = activity.getSuperRecyclerView().getRecyclerView();
        // Row 0 is the info row and row 1 the uploader's row.
        View info = Lists.row(list, 0);

        assertEquals("Waves of the Caspian Sea", ((TextView) info.findViewById(R.id.et_title)).getText().toString());
        assertEquals("5", ((TextView) info.findViewById(R.id.tv_likes)).getText().toString());
        assertEquals("Nino", ((TextView) Lists.row(list, 1).findViewById(R.id.tv_username)).getText().toString());
        // A section header from R.string.videos, then the single related title.
        assertEquals(List.of(activity.getString(R.string.videos), "River"), Lists.texts(list));
        ShareButton share = info.findViewById(R.id.shareButton);
        assertEquals("http://www.videoportal.example/v/7", share.getShareContent().getContentUrl().toString());
        // The share title is cut to the first 19 characters of the 24-character video title.
        assertEquals("Waves of the Caspia", share.getShareContent().getContentTitle());

        // The file URL's answer is played; the HD button switches to the high quality and back to the low one.
        assertEquals(1, requests("/files/7.mp4"));
        View hd = activity.findViewById(R.id.actionQualitySwicher);
        assertEquals(View.VISIBLE, hd.getVisibility());
        // The first press requests the high-quality file.
        hd.performClick();
        Screen.settle();
        assertEquals(1, requests("/files/high.mp4"));
        // The second press returns to the low-quality file.
        activity.findViewById(R.id.actionQualitySwicher).performClick();
        Screen.settle();
        assertEquals(1, requests("/files/low.mp4"));

        // Scrolling first gives position 3, the related video "River", a view holder; off-screen
        // positions have none.
        list.scrollToPosition(3);
        Screen.settle();
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals("8", shadowOf(activity).getNextStartedActivity().getStringExtra("videoID"));
        // The avatar on the uploader row opens channel 42, the fixture's user_id.
        Lists.row(list, 1).findViewById(R.id.iv_avatar).performClick();
        Intent channel = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoChannelBrowserOverlayActivity.class.getName(), channel.getComponent().getClassName());
        assertEquals(42, channel.getIntExtra("channel_id", 0));
    }

    @Test
    public void actionsAskForLoginFirstThenUpdateCountsAndFlagsFromTheAnswers() throws Exception {
        VideoPlayerOverlayActivity activity = open();
        RecyclerView list = activity.getSuperRecyclerView().getRecyclerView();

        // Signed out, a like starts the login screen and sends nothing.
        Lists.row(list, 0).findViewById(R.id.ib_likes).performClick();
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(0, requests("ci_m=like&video_id=7"));

        // Logged in through the login screen's dialog; its OK result sends the like.
        TestServer.write("act/like/7.json", "{\"likes\":6,\"dislikes\":1,\"action_enum\":1}");
        Login.through(activity, login);
        Screen.settle();
        // The like answer, likes 6, dislikes 1 and action_enum 1, shows as those counts with the
        // like icon active.
        assertCounts(list, "6", "1", R.drawable.ic_like_active, R.drawable.ic_dislike);

        // The login is remembered: the next actions ask for none.
        TestServer.write("act/dislike/7.json", "{\"likes\":5,\"dislikes\":2,\"action_enum\":2}");
        Lists.row(list, 0).findViewById(R.id.ib_dislikes).performClick();
        Screen.settle();
        // Null shows no login screen was started this time.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // action_enum 2 makes dislike the active icon and resets like.
        assertCounts(list, "5", "2", R.drawable.ic_like, R.drawable.ic_dislike_active);

        // action_enum 4 leaves both icons inactive, with counts 5 and 1.
        TestServer.write("act/dislike/7.json", "{\"likes\":5,\"dislikes\":1,\"action_enum\":4}");
        Lists.row(list, 0).findViewById(R.id.ib_dislikes).performClick();
        Screen.settle();
        assertCounts(list, "5", "1", R.drawable.ic_like, R.drawable.ic_dislike);
        // Every dislike request ends with the current session key, so the key is the last
        // parameter.
        assertTrue(server.requests().stream().filter(r -> r.contains("ci_m=dislike")).allMatch(r -> r.endsWith("ses_key=" + UserSession.getSessionKey())));

        TestServer.write("act/fav/7.json", "{\"status\":\"ok\",\"action_enum\":1}");
        Lists.row(list, 0).findViewById(R.id.ib_fav).performClick();
        Screen.settle();
        // A favourite answer with action_enum 1 shows the active favourite icon.
        assertEquals(R.drawable.ic_fav_active, icon(Lists.row(list, 0), R.id.ib_fav));

        TestServer.write("act/subscribe/42.json", "{\"action_enum\":1}");
        Lists.row(list, 1).findViewById(R.id.b_subscribe).performClick();
        Screen.settle();
        // A subscribe answer with action_enum 1 changes the button text to the subscribed string.
        assertEquals(activity.getString(R.string.channel_subscribed),
                ((TextView) Lists.row(list, 1).findViewById(R.id.b_subscribe)).getText().toString());
    }

    private static void assertCounts(RecyclerView list, String likes, String dislikes, int likeIcon, int dislikeIcon) {
        // The row is bound again on each call, so it reflects the adapter's current data.
        View info = Lists.row(list, 0);
        assertEquals(likes, ((TextView) info.findViewById(R.id.tv_likes)).getText().toString());
        assertEquals(dislikes, ((TextView) info.findViewById(R.id.tv_dislikes)).getText().toString());
        assertEquals(likeIcon, icon(info, R.id.ib_likes));
        assertEquals(dislikeIcon, icon(info, R.id.ib_dislikes));
    }

    private static int icon(View row, int id) {
        // getCreatedFromResId gives the resource id the drawable was built from.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
