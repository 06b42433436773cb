/*
 * Runs the live TV screen against fixture files: the channel list, one channel's two-day schedule,
 * live and timeshift stream answers and small HLS playlists, with ServerClock set by start before
 * each activity is built. Tests reach the activity from the drawer with no channel, from the
 * intent startWithChannel builds, or from a push intent, and then pump the main looper with await
 * until views and the request log settle. Assertions read the server's request log to see which
 * stream was asked for: the LIVE query for live, the DVR query with a date and time for timeshift,
 * then the playlist. requestsSince slices that log from a size taken before an action, so each
 * check sees only that action's requests.
 */
package ge.myvideo.hlsstremreader.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import az.myvideo.mobile.R;
import contentserver.ContentServer;
import ge.myvideo.hlsstremreader.adapters.DvrPagerAdapter;
import ge.myvideo.hlsstremreader.fragments.ProgramSectionFragment;
import ge.myvideo.tv.library.datatype.Channel;
import ge.myvideo.tv.library.helpers.ServerClock;
import support.TestServer;

/** J7: the live TV player, its channel list, schedule and timeshift, on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TvPlayerOverlayActivityTest {

    /**
     * Path and query prefixes of the schedule, live and timeshift requests as the log records
     * them; the channel key, or the date and channel, are appended.
     */
    private static final String SCHEDULE = "/?CIA=1&ci_d=mobile&ci_c=livetv&ci_m=tvprog&dummy=true&chan=";
    private static final String LIVE = "/ios/android.php?chan=&chan=";
    private static final String DVR = "/dvr_getfile.php?mode=fileJSON&date=";
    private static ContentServer server;

    @BeforeClass
    public static void data() throws Exception {
        server = TestServer.start();
        // Channel 7 has allowed 0 and is expected missing from the list, which therefore shows two
        // rows, Five and Nine.
        TestServer.write("livetv/chanList.json", "{\"chans\":["
                + "{\"key_num\":\"5\",\"chan_title\":\"Channel Five\",\"chan_subtitle\":\"News\",\"allowed\":1},"
                + "{\"key_num\":\"7\",\"chan_title\":\"Channel Seven\",\"allowed\":0},"
                + "{\"key_num\":\"9\",\"chan_title\":\"Channel Nine\",\"allowed\":1}]}");
        // Two schedule days with one programme each; ts turns the day starts into epoch
        // milliseconds for date_ts.
        TestServer.write("livetv/tvprog/5.json", "{\"sections\":[\"a\",\"b\"],"
                + "\"sections_smart\":[{\"date_ts\":" + ts("2026-12-16 00:00:00") + "},{\"date_ts\":" + ts("2026-12-17 00:00:00") + "}],"
                + "\"prog\":[[{\"prog_id\":1,\"prog_name\":\"Film\",\"prog_start_seek\":\"2026-12-16 09:00:00\",\"prog_end\":\"2026-12-16 11:00:00\"}],"
                + "[{\"prog_id\":2,\"prog_name\":\"Morning\",\"prog_start_seek\":\"2026-12-17 08:00:00\",\"prog_end\":\"2026-12-17 12:00:00\"}]]}");
        // Live answer for channel 5: the stream comes from m3ugen and starts at 09:59, one minute
        // before the 10:00 server time that start sets.
        TestServer.write("ios/android/5.json", "{\"id\":11,\"file\":\"{{server}}/hls/dvr5.m3u8\",\"m3ugen\":\"{{server}}/hls/live5.m3u8\","
                + "\"seek\":59,\"start\":\"2026-12-17 09:59:00\",\"end\":\"live\"}");
        TestServer.write("dvr_getfile/fileJSON.json", "{\"id\":12,\"file\":\"{{server}}/hls/dvr5.m3u8\",\"m3ugen\":\"{{server}}/hls/live5.m3u8\","
                + "\"seek\":60,\"start\":\"2026-12-16 09:00:00\",\"end\":\"2026-12-16 11:00:00\"}");
        // Channel 9's answer has only st, the status-only form the drawer test plays with forward
        // and Live turned off.
        TestServer.write("ios/android/9.json", "{\"st\":\"{{server}}/hls/off9.m3u8\"}");
        // Without EXT-X-ENDLIST a playlist reads as live under HLS. The dvr and off playlists end
        // with it, so they read as finished streams.
        String playlist = "#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:10.0,\na.ts\n#EXTINF:10.0,\nb.ts\n";
        TestServer.write("hls/live5.m3u8", playlist);
        TestServer.write("hls/dvr5.m3u8", playlist + "#EXT-X-ENDLIST\n");
        TestServer.write("hls/off9.m3u8", playlist + "#EXT-X-ENDLIST\n");
    }

    @Test
    public void aSecondChannelKeepsOneSubtitleRefreshAndAPlayerReportRedrawsTheDayShown() throws Exception {
        // Channel 9 plays first and channel 5 second; the subtitle text changes are then counted
        // over three seconds.
        TvPlayerOverlayActivity activity = start(new Intent(app(), TvPlayerOverlayActivity.class));
        RecyclerView list = activity.getSuperRecyclerView().getRecyclerView();
        await(() -> list.getChildCount() == 2);
        list.getChildAt(1).performClick();
        await(() -> server.requests().contains("/hls/off9.m3u8") && activity.loader.getVisibility() == View.GONE);
        list.getChildAt(0).performClick();
        await(() -> activity.loader.getVisibility() == View.GONE && activity.dvrView.programSections.size() == 2);
        int[] refreshes = {0};
        ((TextView) activity.dvrView.findViewById(R.id.subtitle)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void onTextChanged(CharSequence s, int start, int before, int count) { refreshes[0]++; }
            public void afterTextChanged(Editable s) { }
        });
        // idleFor advances the paused looper's clock, so delayed posts run without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Three changes in three seconds of looper time is one per second, so only one subtitle
        // refresh may be running after the channel switch.
        assertEquals(3, refreshes[0]);

        ViewPager pager = activity.dvrView.findViewById(R.id.pager);
        pager.setCurrentItem(0);
        int[] redraws = {0};
        ((ProgramSectionFragment) ((DvrPagerAdapter) pager.getAdapter()).getCachedFragment(0)).getRecyclerContainer().getRecyclerView().getAdapter()
                .registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                    public void onItemRangeChanged(int start, int count, Object payload) { redraws[0]++; }
                });
        // One player report must redraw the shown day's rows exactly once, as counted by
        // onItemRangeChanged.
        activity.onPlayerStateChanged(true, 3); // buffering
        assertEquals(1, redraws[0]);
    }

    private static long ts(String date) throws Exception {
        // Parsed in the JVM's default time zone into epoch milliseconds.
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).getTime();
    }

    @Test
    public void fromTheDrawerTheListShowsAllowedChannelsAndATapPlaysLive() throws Exception {
        TvPlayerOverlayActivity activity = start(new Intent(app(), TvPlayerOverlayActivity.class));
        RecyclerView list = activity.getSuperRecyclerView().getRecyclerView();
        await(() -> list.getChildCount() == 2);
        assertEquals("Channel Five", text(list.getChildAt(0), R.id.title));
        assertEquals("Channel Nine", text(list.getChildAt(1), R.id.title));

        int before = server.requests().size();
        list.getChildAt(0).performClick();
        await(() -> activity.loader.getVisibility() == View.GONE);
        // containsAll ignores order and extra requests: the tap must ask for the schedule, the
        // live answer and the live playlist of channel 5.
        assertTrue(requestsSince(before).containsAll(Arrays.asList(SCHEDULE + "5", LIVE + "5", "/hls/live5.m3u8")));
        assertTrue(playing(activity));
        assertEquals("Channel Five", text(activity.dvrView, R.id.title));
        // Forward is enabled for a channel whose answer has a full live stream.
        assertTrue(activity.videoPlayerContainer.findViewById(R.id.ib_forw_five).isEnabled());

        // A status-only answer plays its "st" stream with forward and Live turned off.
        list.getChildAt(1).performClick();
        await(() -> server.requests().contains("/hls/off9.m3u8") && activity.loader.getVisibility() == View.GONE);
        assertEquals("Channel Nine", text(activity.dvrView, R.id.title));
        assertFalse(activity.videoPlayerContainer.findViewById(R.id.ib_forw_five).isEnabled());
        assertFalse(activity.videoPlayerContainer.findViewById(R.id.ib_live).isEnabled());
    }

    @Test
    public void aHomeChannelPlaysLiveShowsItsScheduleByDayAndAProgrammeTapSeeksToItsStart() throws Exception {
        TvPlayerOverlayActivity activity = start(fromHome(new Channel("5", "Five", "Channel Five", "News", "", "", 1, 1, 1)));
        await(() -> activity.loader.getVisibility() == View.GONE && activity.dvrView.programSections.size() == 2);
        assertTrue(server.requests().contains("/hls/live5.m3u8"));
        ViewPager pager = activity.dvrView.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem()); // the day of the server's now
        // The tab strip's first child holds one tab per schedule day, two here.
        assertEquals(2, ((ViewGroup) ((ViewGroup) activity.dvrView.findViewById(R.id.tabHost)).getChildAt(0)).getChildCount());

        ProgramSectionFragment firstDay = (ProgramSectionFragment) ((DvrPagerAdapter) pager.getAdapter()).getCachedFragment(0);
        RecyclerView programmes = firstDay.getRecyclerContainer().getRecyclerView();
        // getCachedFragment returns the page the pager has already created; its list is filled
        // asynchronously, hence the wait for one row.
        await(() -> programmes.getChildCount() == 1);
        assertEquals("Film", text(programmes.getChildAt(0), R.id.title));
        int before = server.requests().size();
        programmes.getChildAt(0).performClick();
        await(() -> server.requests().contains("/hls/dvr5.m3u8") && activity.loader.getVisibility() == View.GONE);
        // Exactly two requests, in this order: the DVR query for the programme's start, with the
        // space in the time encoded as %20, then the dvr playlist, with no LIVE request.
        assertEquals(Arrays.asList(DVR + "2026-12-16%2009:00:00&chan=5", "/hls/dvr5.m3u8"), requestsSince(before));
        assertEquals("Film", activity.activeProgram.getName());
    }

    @Test
    public void aPushOpensItsChannelAtTheGivenTime() throws Exception {
        Intent push = TvPlayerOverlayActivity.createIntent(app(), "5");
        push.putExtra("admobEnabled", false);
        // With a datetime extra the activity must open the DVR stream at that time; the check
        // below makes sure no LIVE request was sent.
        push.putExtra("datetime", "2026-12-16 09:30:00");
        int before = server.requests().size();
        TvPlayerOverlayActivity activity = start(push);
        await(() -> server.requests().contains("/hls/dvr5.m3u8") && activity.loader.getVisibility() == View.GONE);
        assertTrue(requestsSince(before).contains(DVR + "2026-12-16%2009:30:00&chan=5"));
        assertFalse(requestsSince(before).contains(LIVE + "5"));
        assertEquals(View.VISIBLE, activity.dvrView.getVisibility());
        assertTrue(playing(activity));
    }

    @Test
    public void seekButtonsAndTheRewindDialogTimeshiftAndSeekingIntoTheFutureGoesLive() throws Exception {
        TvPlayerOverlayActivity activity = start(fromHome(new Channel("5", "Five", "Channel Five", "News", "", "", 1, 1, 1)));
        await(() -> activity.loader.getVisibility() == View.GONE && activity.dvrView.programSections.size() == 2);
        View controls = activity.videoPlayerContainer;

        int before = server.requests().size();
        controls.findViewById(R.id.ib_forw_five).performClick(); // 10:05 is ahead of the server's 10:00
        // Waits for two new requests, the live answer and its playlist.
        await(() -> server.requests().size() > before + 1);
        assertEquals(Arrays.asList(LIVE + "5", "/hls/live5.m3u8"), requestsSince(before));

        int beforeRewind = server.requests().size();
        controls.findViewById(R.id.ib_rew_thirty).performClick();
        await(() -> server.requests().size() > beforeRewind + 1);
        // Thirty seconds back from the live position at the 10:00 server time gives the 09:59:30
        // DVR query.
        assertEquals(Arrays.asList(DVR + "2026-12-17%2009:59:30&chan=5", "/hls/dvr5.m3u8"), requestsSince(beforeRewind));

        controls.findViewById(R.id.ib_calendar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The rewind button is looked up only to reach the dialog's root view, from which the
        // three pickers are found.
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.bRewindDialogRewind).getRootView();
        NumberPicker day = dialog.findViewById(R.id.npRewindDialogLeft);
        // Fourteen selectable days; since value 12 is yesterday, the last value, 13, is the
        // server's day.
        assertEquals(14, day.getDisplayedValues().length);
        day.setValue(12); // yesterday
        ((NumberPicker) dialog.findViewById(R.id.npRewindDialogCenter)).setValue(9);
        ((NumberPicker) dialog.findViewById(R.id.npRewindDialogRight)).setValue(15);
        // Day 12 with hour 9 and minute 15 gives the DVR query for 09:15:00 on the day before the
        // server's day.
        int beforeDialog = server.requests().size();
        dialog.findViewById(R.id.bRewindDialogRewind).performClick();
        await(() -> server.requests().size() > beforeDialog);
        assertEquals(DVR + "2026-12-16%2009:15:00&chan=5", requestsSince(beforeDialog).get(0));

        int beforeLive = server.requests().size();
        // Live goes back to the LIVE query for the channel, which must be the first new request.
        controls.findViewById(R.id.ib_live).performClick();
        await(() -> server.requests().size() > beforeLive);
        assertEquals(LIVE + "5", requestsSince(beforeLive).get(0));
    }

    @Test
    public void theRewindDialogOpensOnThePlayedDayAcrossAMonthEnd() throws Exception {
        // Channel 6 plays a stream that started on the last day of a month, while the server is
        // moved to the first day of the next, so the day picker has to count back across the month
        // boundary.
        TestServer.write("ios/android/6.json", "{\"id\":13,\"file\":\"{{server}}/hls/dvr5.m3u8\",\"m3ugen\":\"{{server}}/hls/live5.m3u8\","
                + "\"seek\":59,\"start\":\"2026-11-30 09:59:00\",\"end\":\"live\"}");
        TvPlayerOverlayActivity activity = start(fromHome(new Channel("6", "Six", "Channel Six", "News", "", "", 1, 1, 1)));
        await(() -> activity.loader.getVisibility() == View.GONE);
        // Set after start, because start resets ServerClock; the dialog is expected to use this
        // later time when it opens.
        ServerClock.setServerTime("2026-12-01 10:00:00");
        activity.videoPlayerContainer.findViewById(R.id.ib_calendar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NumberPicker day = ShadowDialog.getLatestDialog().findViewById(R.id.npRewindDialogLeft);
        assertEquals(12, day.getValue()); // 30 November, the day before the server's
    }

    @Test
    public void backInLandscapeBeforeAnyChannelPlaysHidesTheListThenTurnsToPortrait() {
        // The activity is built in landscape with no channel playing.
        RuntimeEnvironment.setQualifiers("+land");
        TvPlayerOverlayActivity activity = start(new Intent(app(), TvPlayerOverlayActivity.class));
        // The first back press hides the channel list and the second must turn the screen to
        // portrait rather than leave the activity.
        activity.onBackPressed();
        activity.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, activity.getRequestedOrientation());
    }

    private static TvPlayerOverlayActivity start(Intent intent) {
        // Every activity starts with the server clock at 10:00 on the second schedule day, which
        // the live start, the rewind times and the current page of the day pager are measured
        // against.
        ServerClock.setServerTime("2026-12-17 10:00:00");
        return Robolectric.buildActivity(TvPlayerOverlayActivity.class, intent).setup().get();
    }

    /** The intent HomeFragment starts for a tapped channel. */
    private static Intent fromHome(Channel channel) {
        // A bare Activity acts as the caller, so the intent startWithChannel starts can be read
        // from its started-activity queue.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        TvPlayerOverlayActivity.startWithChannel(home, channel);
        return shadowOf(home).getNextStartedActivity();
    }

    private static boolean playing(TvPlayerOverlayActivity activity) {
        return activity.player.getControlLayer().getTvLayerManager().getPlaybackControl().isPlaying();
    }

    private static List<String> requestsSince(int index) {
        List<String> all = server.requests();
        // Returns every request from index on, in arrival order; index is a log size taken before
        // the action under test.
        return all.subList(index, all.size());
    }

    private static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds of idle and a 50 ms sleep, about 5 s, then one last idle. On timeout
        // it returns quietly and leaves the next assertion to fail.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
