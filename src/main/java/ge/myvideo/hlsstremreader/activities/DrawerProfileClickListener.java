/*
 * Logs a click on the account header's selection view with the view and profile, and always
 * returns false, so the click is reported as not consumed.
 */
package ge.myvideo.hlsstremreader.activities;

import android.view.View;

import ge.myvideo.tv.library.core.AppUtils;

class DrawerProfileClickListener implements com.mikepenz.materialdrawer.AccountHeader.OnAccountHeaderSelectionViewClickListener {
    final MainActivity activity;

    DrawerProfileClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public boolean onClick(View view, com.mikepenz.materialdrawer.model.interfaces.IProfile iProfile) {
        AppUtils.logInfo("MainActivity", "view = [" + view + "], iProfile = [" + iProfile + "]");
        return false;
    }
}
