package ge.myvideo.tv.library.helpers;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import ge.myvideo.tv.library.bases.BaseApplication;
import ge.myvideo.tv.library.core.TvApplication;

/**
 * Sends analytics events through the application's tracker, with the constant names as category
 * and action.
 */
public class AnalyticsEventSender {

    public static void sendEvent(AnalyticsCategory category, AnalyticsAction action, String label) {
        send(category.name(), action.name(), label);
    }

    public static void sendEvent(EventCategory category, EventAction action, String label) {
        send(category.name(), action.name(), label);
    }

    /**
     * The application context must be a BaseApplication, as in JsonLoader.
     */
    private static void send(String category, String action, String label) {
        Tracker tracker = ((BaseApplication) TvApplication.getAppContext()).getTracker();
        tracker.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .build());
    }
}
