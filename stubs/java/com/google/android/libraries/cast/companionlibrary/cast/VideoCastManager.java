// Stand-in for the Cast Companion Library's VideoCastManager: finds no cast device unless the system property "cast.device" names one; then that device counts as connected, and everything the app sends it (media, tracks, play/pause, volume) is logged under the tag "VideoCastManager" instead of being played.
package com.google.android.libraries.cast.companionlibrary.cast;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.media.MediaRouter;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.libraries.cast.companionlibrary.cast.callbacks.VideoCastConsumerImpl;
import com.google.android.libraries.cast.companionlibrary.cast.exceptions.CastException;
import com.google.android.libraries.cast.companionlibrary.cast.exceptions.NoConnectionException;
import com.google.android.libraries.cast.companionlibrary.cast.exceptions.TransientNetworkDisconnectionException;

import org.json.JSONObject;

import java.util.LinkedHashSet;
import java.util.Set;

public class VideoCastManager {

    public static final String DEVICE_PROPERTY = "cast.device";
    private static final String TAG = "VideoCastManager";
    private static final double VOLUME_STEP = 0.05;

    private static VideoCastManager instance;

    private final Set<VideoCastConsumerImpl> consumers = new LinkedHashSet<>();
    private int uiCounter;
    private double volume = 0.5;

    private VideoCastManager() {
    }

    public static synchronized VideoCastManager getInstance() {
        if (instance == null) {
            instance = new VideoCastManager();
        }
        return instance;
    }

    /** The device named by the system property "cast.device", or null when there is none. */
    private static String device() {
        String name = System.getProperty(DEVICE_PROPERTY);
        return TextUtils.isEmpty(name) ? null : name;
    }

    public boolean isConnected() {
        return device() != null;
    }

    public void reconnectSessionIfPossible() {
        Log.i(TAG, "reconnectSessionIfPossible: device = " + device());
    }

    /** A new consumer hears of the named device (detected, then connected) on the main thread. */
    public synchronized void addVideoCastConsumer(final VideoCastConsumerImpl consumer) {
        final String device = device();
        if (consumers.add(consumer) && device != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    consumer.onCastDeviceDetected(new MediaRouter.RouteInfo(device));
                    consumer.onApplicationConnected(new ApplicationMetadata(device), device + "-session", false);
                }
            });
        }
    }

    public synchronized void incrementUiCounter() {
        uiCounter++;
    }

    public synchronized void removeVideoCastConsumer(VideoCastConsumerImpl consumer) {
        consumers.remove(consumer);
    }

    public synchronized void decrementUiCounter() {
        uiCounter--;
    }

    /** The cast item of the menu is visible only while a device is there. */
    public MenuItem addMediaRouterButton(Menu menu, int menuResourceId) {
        MenuItem item = menu.findItem(menuResourceId);
        item.setVisible(isConnected());
        return item;
    }

    public void loadMedia(MediaInfo media, boolean autoPlay, int position)
            throws TransientNetworkDisconnectionException, NoConnectionException {
        checkConnectivity();
        Log.i(TAG, "loadMedia to " + device() + ": autoPlay = " + autoPlay + ", position = " + position + ", " + media);
    }

    public void startVideoCastControllerActivity(Context context, Bundle mediaInfo, int position,
                                                 boolean shouldStart, JSONObject customData) {
        Log.i(TAG, "startVideoCastControllerActivity on " + device() + ": position = " + position
                + ", shouldStart = " + shouldStart + ", media = " + mediaInfo + ", customData = " + customData);
    }

    public void play() throws CastException, TransientNetworkDisconnectionException, NoConnectionException {
        checkConnectivity();
        Log.i(TAG, "play on " + device());
    }

    public void pause() throws CastException, TransientNetworkDisconnectionException, NoConnectionException {
        checkConnectivity();
        Log.i(TAG, "pause on " + device());
    }

    public double getVolumeStep() {
        return VOLUME_STEP;
    }

    /** Volume keys change the device's volume while connected; other keys are left to the app. */
    public boolean onDispatchVolumeKeyEvent(KeyEvent event, double volumeStep) {
        if (!isConnected()) {
            return false;
        }
        int code = event.getKeyCode();
        if (code != KeyEvent.KEYCODE_VOLUME_UP && code != KeyEvent.KEYCODE_VOLUME_DOWN) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            double change = code == KeyEvent.KEYCODE_VOLUME_UP ? volumeStep : -volumeStep;
            volume = Math.max(0, Math.min(1, volume + change));
            Log.i(TAG, "volume on " + device() + ": " + volume);
        }
        return true;
    }

    private void checkConnectivity() throws NoConnectionException {
        if (!isConnected()) {
            throw new NoConnectionException("No cast device is connected");
        }
    }
}
