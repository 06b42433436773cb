package ge.myvideo.hlsstremreader.activities;

import android.view.View;

import ge.myvideo.tv.library.core.AppUtils;

class DrawerProfileClickListener implements com.mikepenz.materialdrawer.a.c {
    final MainActivity activity;

    DrawerProfileClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Only logs the event. Always returns false, so the click is reported as not handled.
     */
    @Override
    public boolean a(View view, com.mikepenz.materialdrawer.c.a.c iProfile) {
        AppUtils.logInfo("MainActivity", "view = [" + view + "], iProfile = [" + iProfile + "]");
        return false;
    }
}
