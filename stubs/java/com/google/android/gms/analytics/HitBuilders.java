// Stand-in for Google Play services' analytics HitBuilders: a screen-view hit is a map of its fields, which the Tracker completes and keeps.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    public static class ScreenViewBuilder {

        public Map<String, String> build() {
            Map<String, String> hit = new HashMap<>();
            hit.put(Tracker.HIT_TYPE, "screenview");
            return hit;
        }
    }
}
