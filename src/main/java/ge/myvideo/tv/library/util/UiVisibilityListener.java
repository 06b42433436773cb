/*
 * Reacts to system UI changes for an ImmersiveFullscreenHelper. When the owner's hidden flag is
 * present it reports the bars as hidden; otherwise it restores the owner's normal flags and
 * reports them as shown, updating uiVisible to match.
 */
package ge.myvideo.tv.library.util;

import android.os.Build;
import android.view.View;
import android.view.WindowManager;

class UiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {

    final ImmersiveFullscreenHelper owner;

    UiVisibilityListener(ImmersiveFullscreenHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
    	if ((owner.hiddenMask & visibility) != 0) {
            // Before API 16 the window FLAG_FULLSCREEN is set and cleared here to match the hidden
            // state.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) owner.activity.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            );
    		owner.listener.onVisibilityChanged(false);
            owner.uiVisible = false;
        } else {
            // Reapplies only the layout flags from the constructor, dropping the hide flags set by
            // hide.
            owner.view.setSystemUiVisibility(owner.normalFlags);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) owner.activity.getWindow().setFlags(
                0,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            );
            owner.listener.onVisibilityChanged(true);
            owner.uiVisible = true;
        }
    }
}
