/*
 * Builds the stack widget through Robolectric's app widget shadow, runs its view factory on a
 * separate thread, and checks the second card and where its clicks lead. The factory's cards come
 * from the videos fixture written on the local server. Clicks are reproduced without a widget
 * host: click() reads the card's fill-in intent out of its RemoteViews by reflection, merges it
 * into a CLICK_ACTION broadcast for the provider, and the provider's onReceive then starts the
 * player or the channel screen. The test reads that screen back from the application's
 * started-activity queue.
 */
package jobs.videos;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import az.myvideo.mobile.R;
import ge.myvideo.hlsstremreader.activities.VideoChannelBrowserOverlayActivity;
import ge.myvideo.hlsstremreader.activities.VideoPlayerOverlayActivity;
import ge.myvideo.hlsstremreader.customClasses.widget.StackWidgetProvider;
import ge.myvideo.hlsstremreader.customClasses.widget.StackWidgetService;
import support.Screen;
import support.TestServer;

/** J21: the stack widget's cards from endpoint 47, and its card and avatar clicks. */
@RunWith(RobolectricTestRunner.class)
public class StackWidgetTest {

    @BeforeClass
    public static void server() throws Exception {
        // The returned server is not kept because no assertion here reads the request log.
        TestServer.start();
    }

    @Test
    public void widgetShowsTheTopVideosAndItsCardsOpenThePlayerOrTheChannel() throws Exception {
        TestServer.write("video_services/videos.json", "{\"videos\":[{\"video_id\":\"7\",\"video_title\":\"Sea\",\"user_id\":\"42\",\"user_name\":\"Nino\"},"
                + "{\"video_id\":\"8\",\"video_title\":\"Hills\",\"user_id\":\"43\",\"user_name\":\"Gio\"}]}");
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // The widget's initial layout has the refresh button gone.
        int id = widgets.createWidget(StackWidgetProvider.class, R.layout.stack_widget_layout);
        assertEquals(View.GONE, widgets.getViewFor(id).findViewById(R.id.refreshButton).getVisibility());

        // Carries the widget id the way a host binding the service would.
        Intent adapter = new Intent(app, StackWidgetService.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        RemoteViewsService.RemoteViewsFactory factory = Robolectric.buildService(StackWidgetService.class).create().get().onGetViewFactory(adapter);
        // The widget host calls the factory off the main thread; the answers arrive through the main looper.
        RemoteViews[] row = new RemoteViews[1];
        // The worker reloads the data, then takes the card at index 1, which is the second video,
        // "Hills".
        Thread host = new Thread(() -> {
            factory.onDataSetChanged();
            row[0] = factory.getViewAt(1);
        });
        host.start();
        // Settling the main looper repeatedly until the worker ends lets answers posted there
        // reach it.
        while (host.isAlive()) {
            Screen.settle();
        }
        // Two cards, one per video in the fixture.
        assertEquals(2, factory.getCount());
        // apply() inflates the card into a throwaway parent so its text can be read.
        View card = row[0].apply(app, new FrameLayout(app));
        assertEquals("Hills", ((TextView) card.findViewById(R.id.widget_item_text)).getText().toString());

        // A fresh provider per broadcast works because the test checks only the activity the
        // broadcast starts.
        new StackWidgetProvider().onReceive(app, click(row[0], R.id.widget_item));
        Intent player = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoPlayerOverlayActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("8", player.getStringExtra("videoID"));
        assertEquals(true, player.getBooleanExtra("backstack_home", false));
        new StackWidgetProvider().onReceive(app, click(row[0], R.id.widget_user_avatar));
        Intent channel = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoChannelBrowserOverlayActivity.class.getName(), channel.getComponent().getClassName());
        // The JSON user_id "43" arrives as the int extra 43.
        assertEquals(43, channel.getIntExtra("channel_id", 0));
    }

    /** The broadcast a click on the card's view sends: the provider's CLICK_ACTION template filled in with the view's intent. */
    private static Intent click(RemoteViews card, int viewId) throws Exception {
        Intent template = new Intent(RuntimeEnvironment.getApplication(), StackWidgetProvider.class).setAction("CLICK_ACTION");
        // mActions is private to RemoteViews, so it is read by reflection.
        for (Object action : (List<?>) field(card, RemoteViews.class, "mActions")) {
            // The view id is declared on the action's superclass, hence the lookup there; only the
            // action set for viewId contributes.
            if (action.getClass().getSimpleName().equals("SetOnClickResponse") && (int) field(action, action.getClass().getSuperclass(), "mViewId") == viewId) {
                // fillIn with flags 0 copies only fields the template lacks, so the template keeps
                // its component and action while the card supplies extras such as the video id.
                template.fillIn((Intent) field(field(action, action.getClass(), "mResponse"), null, "mFillIntent"), 0);
            }
        }
        return template;
    }

    /**
     * A null type means the owner's own class; getDeclaredField sees no inherited fields, so
     * callers name the declaring class.
     */
    private static Object field(Object owner, Class<?> type, String name) throws Exception {
        Field f = (type == null ? owner.getClass() : type).getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
