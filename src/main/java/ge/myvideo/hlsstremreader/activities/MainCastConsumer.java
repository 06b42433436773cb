/*
 * Listens for cast events on behalf of the main activity. Failure, application connection,
 * disconnection, suspension and recovery are logged, and each then calls invalidateOptionsMenu so
 * the options menu is rebuilt for the new cast state. The first time a cast device is detected
 * while the first-time flag is unset, the flag is set and CastIconRunnable is scheduled one second
 * later.
 */
package ge.myvideo.hlsstremreader.activities;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.libraries.cast.companionlibrary.cast.callbacks.VideoCastConsumerImpl;

import ge.myvideo.hlsstremreader.helpers.CastHelper;
import ge.myvideo.tv.library.core.AppUtils;

class MainCastConsumer extends VideoCastConsumerImpl {
    final MainActivity activity;

    MainCastConsumer(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onFailed(int resourceId, int statusCode) {

        // A resourceId of zero or less has no message string to look up, so "Not Available" is
        // logged instead.
        Log.e("MainActivity", "Action failed, reason:  " + (resourceId > 0 ? activity.getString(resourceId) : "Not Available") + ", status code: " + statusCode);
        activity.invalidateOptionsMenu();
    }

    @Override
    public void onApplicationConnected(ApplicationMetadata appMetadata,
                                       String sessionId, boolean wasLaunched) {
        AppUtils.logInfo("MainActivity", "onApplicationConnected() called with " + "appMetadata = [" + appMetadata + "], sessionId = [" + sessionId + "], wasLaunched = [" + wasLaunched + "]");

        activity.invalidateOptionsMenu();
    }

    @Override
    public void onDisconnected() {
        AppUtils.logInfo("MainActivity", "onDisconnected() called with " + "");
        activity.invalidateOptionsMenu();
    }

    @Override
    public void onConnectionSuspended(int cause) {
        AppUtils.logInfo("MainActivity", "onConnectionSuspended() was called with cause: " + cause);
        activity.invalidateOptionsMenu();
    }

    @Override
    public void onConnectivityRecovered() {
        AppUtils.logInfo("MainActivity", "onConnectivityRecovered()");
        activity.invalidateOptionsMenu();
    }

    @Override
    public void onCastDeviceDetected(final android.support.v7.media.MediaRouter.RouteInfo info) {
        if (!CastHelper.isFtuShown(activity)) {
            // The flag is set before scheduling, so later detections skip this block even if the
            // icon turns out not to be visible when the runnable fires.
            CastHelper.setFtuShown(activity);
            AppUtils.logInfo("MainActivity", "Route is visible: " + info);
            // The Handler posts to the looper of the thread receiving this callback, and the
            // runnable runs after 1000 ms.
            new Handler().postDelayed(new CastIconRunnable(this, info), 1000L);
        }
    }
}
