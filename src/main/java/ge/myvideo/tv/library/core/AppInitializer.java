package ge.myvideo.tv.library.core;

import ge.myvideo.tv.library.helpers.ServerClock;
import ge.myvideo.tv.library.service.SyncCallback;
import ge.myvideo.tv.library.service.SyncRequests;

/**
 * Starts the library's own background work once the application's services exist.
 */
public class AppInitializer {

    /**
     * Called last in BaseApplication.initServices, so the request queue and preferences are set.
     * Asks the server for its time, which ServerClock uses from then on.
     */
    public static void initialize() {
        SyncRequests.requestSync(new ServerTimeSync());
    }

    static final class ServerTimeSync implements SyncCallback {

        @Override
        public void onServerTime(String string) {
            ServerClock.setServerTime(string);
        }

        @Override
        public void onVastUrls(String vastChannelUrl, String vastMovieUrl, String vastVideoUrl) {
        }

        @Override
        public void onSyncInfo(boolean result, int latestVersion, String alertNotification, String appUri) {
        }
    }
}
