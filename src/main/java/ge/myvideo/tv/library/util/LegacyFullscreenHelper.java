/*
 * Hides the status bar with window flags, both for devices before API 11 and as the base class of
 * ImmersiveFullscreenHelper. setup lays content out over the whole screen unless bit value 1 is
 * set, and hide adds FLAG_FULLSCREEN and reports the bars as hidden.
 */
package ge.myvideo.tv.library.util;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import ge.myvideo.tv.library.Flags;

public class LegacyFullscreenHelper extends FullscreenHelper {

    /**
     * Set to false by hide; nothing in this class sets it back.
     */
    private boolean visible = true;

    protected LegacyFullscreenHelper(Activity activity, View view, int flags) {
        super(activity, view, flags);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setup() {
        // With flags 3, bit 1 is set and setup changes nothing; with flags 2 the window gets the
        // in-screen and no-limits layout flags.
        if ((flags & 1) == 0) {
            activity.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            );
        }
    }
    
    @Override
    public void hide() {
        // Does nothing unless Flags.fullscreenEnabled. Bit 2 hides the status bar; the listener hears
        // "hidden" whether or not bit 2 is set.
        if (Flags.fullscreenEnabled) {
            if ((flags & 2) != 0) {
                activity.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                );
            }
    		listener.onVisibilityChanged(false);
	    	visible = false;
    	}
    }
}
