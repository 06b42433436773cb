/*
 * Hides system bars with View system-UI flags computed once from the constructor's bit flags. hide
 * applies them, and UiVisibilityListener, registered by setup, reacts when the system reports a
 * change by notifying the listener and restoring normalFlags. It overrides both setup and hide, so
 * the window flags of LegacyFullscreenHelper are not applied here.
 */
package ge.myvideo.tv.library.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;

import ge.myvideo.tv.library.Flags;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class ImmersiveFullscreenHelper extends LegacyFullscreenHelper {

    private View.OnSystemUiVisibilityChangeListener uiListener = new UiVisibilityListener(this);

    /**
     * Package-visible so UiVisibilityListener can read and update them.
     */
    boolean uiVisible = true;
    int normalFlags = 0;
    private int immersiveFlags = View.SYSTEM_UI_FLAG_LOW_PROFILE;
    int hiddenMask = View.SYSTEM_UI_FLAG_LOW_PROFILE;  

    protected ImmersiveFullscreenHelper(Activity activity, View view, int flags) {
        super(activity, view, flags);

        if ((this.flags & 2) != 0) {
            normalFlags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            immersiveFlags |= View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }

        // Mask 6 tests bit values 2 and 4, so flags 2 enables both blocks, flags 4 only this one,
        // and flags 0 leaves low-profile as the only hide flag.
        if ((this.flags & 6) != 0) {
            normalFlags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            immersiveFlags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            hiddenMask = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
    }

    @Override
    public void setup() {
        // Only registers the listener; the UI is hidden by hide().
        view.setOnSystemUiVisibilityChangeListener(uiListener);

    }

    @Override
    public void hide() {

    	// Nothing happens unless Flags.fullscreenEnabled. Listener callbacks come from uiListener once the
    	// system applies the flags.
    	if (Flags.fullscreenEnabled) {
            view.setSystemUiVisibility(immersiveFlags);
        }
    }
}
