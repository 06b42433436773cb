/*
 * Sends the push receive broadcast with a JSON payload under com.parse.Data, then idles the main
 * looper until the notification manager holds a notification under the id expected for that kind.
 * The helpers build payloads whose cover URL is on the test server, read the intent saved in the
 * tap PendingIntent, and inflate the custom content view to read its headline and message. Video,
 * movie and TV pushes use their own ids, 12231524, 12231523 and 12231525. Tests cover each action
 * kind, a cover that fails to load or is missing, and missing or unknown actions.
 */
package ge.myvideo.hlsstremreader.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import az.myvideo.mobile.R;
import ge.myvideo.hlsstremreader.activities.MovieDetailsActivity;
import ge.myvideo.hlsstremreader.activities.TvPlayerOverlayActivity;
import ge.myvideo.hlsstremreader.activities.VideoPlayerOverlayActivity;
import support.TestServer;

/** J23: a push broadcast posts the notification of its kind, whose tap opens the matching screen. */
@RunWith(RobolectricTestRunner.class)
public class CustomParsePushRecieverTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
        // Serves a small file at push/cover.png, the path that payload() puts in contentCover.
        TestServer.write("push/cover.png", "cover");
    }

    /** A cover that fails to load, or none, leaves the app icon in place. */
    @Test
    public void pushesWhoseCoverFailsOrIsMissingAreStillPosted() throws Exception {
        // Swapping cover.png for gone.png points the cover at a path the server was never given.
        assertNotNull(push(12231524, payload("MVRemotePushNotificationVideo", "New video", "1").replace("cover.png", "gone.png")));
        // Movie and TV payloads without a contentCover field must still post.
        assertNotNull(push(12231523, "{\"action\":\"MVRemotePushNotificationMovie\",\"alert\":\"New movie\",\"contentId\":\"2\"}"));
        assertNotNull(push(12231525, "{\"action\":\"MVRemotePushNotificationTV\",\"alert\":\"Channel 5\",\"contentId\":\"5\"}"));
    }

    /** Sends the push broadcast and waits for the Glide target to post; returns the notification or null. */
    static Notification push(int id, String json) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("com.parse.push.intent.RECEIVE").putExtra("com.parse.Data", json));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Up to 60 rounds of 50 ms, about 3 s; a push that posts nothing waits out the whole loop
        // and returns null.
        for (int i = 0; i < 60 && shadowOf(manager).getNotification(id) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return shadowOf(manager).getNotification(id);
    }

    static String payload(String action, String alert, String id) {
        // The cover URL is built on the videoservice.url system property, the same base the video
        // tap's thumbURL is compared with.
        return "{\"action\":\"" + action + "\",\"alert\":\"" + alert + "\",\"contentId\":\"" + id
                + "\",\"contentCover\":\"" + System.getProperty("videoservice.url") + "/push/cover.png\",\"date\":\"2016-04-06 09:07:45\"}";
    }

    static Intent tap(Notification notification) {
        // The intent saved in the notification's PendingIntent is what a tap would start.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    static String shownText(Notification notification) {
        // Inflates the notification's RemoteViews to join the headline and short message with " /
        // ".
        View view = notification.contentView.apply(RuntimeEnvironment.getApplication(), new FrameLayout(RuntimeEnvironment.getApplication()));
        return ((TextView) view.findViewById(R.id.remoteview_notification_headline)).getText() + " / "
                + ((TextView) view.findViewById(R.id.remoteview_notification_short_message)).getText();
    }

    @Test
    public void videoMovieAndTvPushesPostTheirNotifications() throws Exception {
        Notification video = push(12231524, payload("MVRemotePushNotificationVideo", "New video", "2677482"));
        assertEquals("MEDIAHUB.EXAMPLE / New video", shownText(video));
        Intent videoTap = tap(video);
        assertEquals(VideoPlayerOverlayActivity.class.getName(), videoTap.getComponent().getClassName());
        assertEquals("2677482", videoTap.getStringExtra("videoID"));
        assertEquals("New video", videoTap.getStringExtra("videoTitle"));
        assertEquals(System.getProperty("videoservice.url") + "/push/cover.png", videoTap.getStringExtra("thumbURL"));
        assertEquals(true, videoTap.getBooleanExtra("backstack_home", false));
        // The getter's default of true means a missing admobEnabled extra fails; each kind must
        // set it to false.
        assertFalse(videoTap.getBooleanExtra("admobEnabled", true));

        Notification movie = push(12231523, payload("MVRemotePushNotificationMovie", "New movie", "16913"));
        assertEquals("MEDIAHUB.EXAMPLE / New movie", shownText(movie));
        Intent movieTap = tap(movie);
        assertEquals(MovieDetailsActivity.class.getName(), movieTap.getComponent().getClassName());
        assertEquals("16913", movieTap.getStringExtra("movie_id"));
        assertEquals("New movie", movieTap.getStringExtra("movie_title"));
        assertFalse(movieTap.getBooleanExtra("admobEnabled", true));

        Notification tv = push(12231525, payload("MVRemotePushNotificationTV", "Channel 5", "5"));
        assertEquals("MEDIAHUB.EXAMPLE / Channel 5", shownText(tv));
        Intent tvTap = tap(tv);
        assertEquals(TvPlayerOverlayActivity.class.getName(), tvTap.getComponent().getClassName());
        assertEquals("5", tvTap.getStringExtra("key_num"));
        // The TV tap passes the payload's date field through as datetime.
        assertEquals("2016-04-06 09:07:45", tvTap.getStringExtra("datetime"));
        assertFalse(tvTap.getBooleanExtra("admobEnabled", true));
    }

    /** The action picks the kind: none or an unknown one posts nothing; a missing text field is posted empty. */
    @Test
    public void actionDispatchAndMissingFields() throws Exception {
        // With no action field, nothing is posted under the video id.
        assertNull(push(12231524, "{\"alert\":\"No action\",\"contentId\":\"1\"}"));
        // The plural action name is not a known kind, so nothing is posted.
        assertNull(push(12231523, payload("MVRemotePushNotificationMovies", "Unknown", "1")));

        // Removing the date field still posts the TV notification, and its datetime extra is an
        // empty string.
        Notification tv = push(12231525, payload("MVRemotePushNotificationTV", "Channel 5", "5").replace(",\"date\":\"2016-04-06 09:07:45\"", ""));
        assertNotNull(tv);
        assertEquals("", tap(tv).getStringExtra("datetime"));
    }
}
