/*
 * Builds the widget's RemoteViewsService factory directly and loads the channel list on a
 * background thread while the main looper is pumped. It then inflates the single row and replays
 * that row's click through the provider to see which activity starts. The class setup serves two
 * channels, one with status 1 and one with status 0, and only one row is expected.
 */
package ge.myvideo.hlsstremreader.customClasses.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import az.myvideo.mobile.R;
import ge.myvideo.hlsstremreader.activities.TvPlayerOverlayActivity;
import support.TestServer;

/** J22: the TV list widget lists the channels on air and a row's click opens the TV player. */
@RunWith(RobolectricTestRunner.class)
public class TvListWidgetTest {

    @BeforeClass
    public static void data() throws Exception {
        TestServer.start();
        // The status 0 channel must be left out, so the factory count has to be 1.
        TestServer.write("livetv/chanList.json", "{\"chans\":["
                + "{\"key_num\":\"5\",\"chan_name\":\"Five\",\"current_prog\":\"Morning\",\"chan_logo\":\"{{server}}/logo5.png\",\"status\":1},"
                + "{\"key_num\":\"9\",\"chan_name\":\"Nine\",\"current_prog\":\"Off air\",\"status\":0}]}");
    }

    @Test
    public void rowsShowChannelsOnAirAndAClickStartsThePlayerWithTheChannel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Widget id 1 goes into the adapter intent, as a host would pass it.
        Intent adapterIntent = new Intent(app, TvListWidgetService.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 1);
        RemoteViewsService.RemoteViewsFactory factory =
                Robolectric.buildService(TvListWidgetService.class).create().get().onGetViewFactory(adapterIntent);
        // The host calls the factory on a binder thread; the network answers arrive on the main looper.
        RemoteViews row = onBinderThread(() -> {
            factory.onDataSetChanged();
            // Gives null unless exactly one row exists, so a wrong count shows up as a null row.
            return factory.getCount() == 1 ? factory.getViewAt(0) : null;
        });

        // Inflates the RemoteViews into real views to read the row's texts.
        View shown = row.apply(app, new FrameLayout(app));
        assertEquals("Five", ((TextView) shown.findViewById(R.id.tv_channel_name)).getText().toString());
        assertEquals("Morning", ((TextView) shown.findViewById(R.id.tv_channel_current_program)).getText().toString());

        // The host fills the list's click template with the row's fill-in intent and broadcasts it.
        Intent click = new Intent(app, TvListWidgetProvider.class).setAction(TvListWidgetProvider.clickAction);
        // With flags 0, fillIn merges the row's extras into the template click intent, as the host
        // does before broadcasting.
        click.fillIn(fillInIntent(row), 0);
        new TvListWidgetProvider().onReceive(app, click);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(TvPlayerOverlayActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("5", started.getStringExtra("key_num"));
    }

    /**
     * Finds the row's click response among the framework's private RemoteViews actions by
     * reflection and returns its fill-in intent, or null when the row set no click.
     */
    private static Intent fillInIntent(RemoteViews row) {
        for (Object action : (List<?>) ReflectionHelpers.getField(row, "mActions")) {
            if (action.getClass().getSimpleName().equals("SetOnClickResponse")) {
                return ReflectionHelpers.getField(ReflectionHelpers.getField(action, "mResponse"), "mFillIntent");
            }
        }
        return null;
    }

    private static <T> T onBinderThread(java.util.function.Supplier<T> work) throws Exception {
        // Runs the work on a common-pool thread so the main looper stays free for the network
        // callbacks.
        CompletableFuture<T> result = CompletableFuture.supplyAsync(work);
        // Up to 200 rounds of idling and a 50 ms sleep, about 10 s; result.get then waits further
        // or rethrows the work's exception.
        for (int i = 0; i < 200 && !result.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return result.get();
    }
}
