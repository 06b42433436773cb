// Stand-in for the Cast Companion Library's VideoCastConsumerImpl: the cast events VideoCastManager reports to the app; each does nothing unless the app overrides it.
package com.google.android.libraries.cast.companionlibrary.cast.callbacks;

import android.support.v7.media.MediaRouter;

import com.google.android.gms.cast.ApplicationMetadata;

public class VideoCastConsumerImpl {

    public void onCastDeviceDetected(MediaRouter.RouteInfo info) {
    }

    public void onApplicationConnected(ApplicationMetadata appMetadata, String sessionId, boolean wasLaunched) {
    }

    public void onDisconnected() {
    }

    public void onConnectionSuspended(int cause) {
    }

    public void onConnectivityRecovered() {
    }

    public void onFailed(int resourceId, int statusCode) {
    }
}
