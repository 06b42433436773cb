// Stand-in for Parse's ParseInstallation: this device's installation record, kept in memory; a save stores nothing remote and reports success on the main thread.
package com.parse;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

public class ParseInstallation {

    private static ParseInstallation currentInstallation;

    private final Map<String, Object> values = new LinkedHashMap<>();

    private ParseInstallation() {
    }

    public static synchronized ParseInstallation getCurrentInstallation() {
        if (currentInstallation == null) {
            currentInstallation = new ParseInstallation();
        }
        return currentInstallation;
    }

    public synchronized void put(String key, Object value) {
        values.put(key, value);
    }

    public synchronized Object get(String key) {
        return values.get(key);
    }

    public void saveInBackground(final SaveCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.done(null);
            }
        });
    }
}
