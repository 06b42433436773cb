/*
 * Chooses and configures a way to hide an activity's system bars. create picks the implementation
 * by API level, callers then call setup once and hide when needed, and state changes go to a
 * VisibilityListener that is never null.
 */
package ge.myvideo.tv.library.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;

public abstract class FullscreenHelper {

    /**
     * Shared by all instances so listener calls need no null check; passing null to
     * setVisibilityListener restores it.
     */
    private static VisibilityListener noOpListener = new NoOpVisibilityListener();

    protected Activity activity;
    protected View view;
    protected VisibilityListener listener = noOpListener;
    protected int flags;

    protected FullscreenHelper(Activity activity, View view, int flags) {
        this.activity = activity;
        this.view = view;
        this.flags = flags;
    }

    public static FullscreenHelper create(Activity activity, View view, int flags) {
        // API 11 and later get the View system-UI flag version; earlier devices use window flags
        // only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            return new ImmersiveFullscreenHelper(activity, view, flags);
        } else {
            return new LegacyFullscreenHelper(activity, view, flags);
        }
    }

    public void setVisibilityListener(VisibilityListener listener) {
        this.listener = listener != null ? listener : noOpListener;
    }

    public abstract void setup();
    public abstract void hide();
}
