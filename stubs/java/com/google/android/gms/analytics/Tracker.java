// Stand-in for Google Play services' analytics Tracker: keeps every hit it is sent (with the screen name set at that time) instead of sending it.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {

    public static final String HIT_TYPE = "hitType";
    public static final String SCREEN_NAME = "screenName";

    private final String trackingId;
    private final List<Map<String, String>> hits = new ArrayList<>();
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public synchronized void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(params);
        if (screenName != null) {
            hit.put(SCREEN_NAME, screenName);
        }
        hits.add(hit);
    }
}
