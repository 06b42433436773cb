/*
 * Maps a click on a navigation drawer item, by its numeric identifier, to a section or activity
 * opened through the main activity's navHelper. Sections 1 to 3 also refresh the ad with the
 * activity's two ad listeners, and 99 and 100 handle the login header and login screen. The
 * returned boolean is what the drawer library receives as the answer to whether the click was
 * consumed.
 */
package ge.myvideo.hlsstremreader.activities;

import android.view.View;

import ge.myvideo.hlsstremreader.helpers.AdmobHelper;
import ge.myvideo.tv.library.core.AppUtils;

class DrawerItemClickListener implements com.mikepenz.materialdrawer.Drawer.OnDrawerItemClickListener {
    final MainActivity activity;

    DrawerItemClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public boolean onItemClick(View view, int position, com.mikepenz.materialdrawer.model.interfaces.IDrawerItem drawerItem) {
        // Starts true; cases that keep it true (4, 99, 100 and any unlisted identifier) report the
        // click as consumed, while the others set it to false.
        boolean actionHandled = true;
        AppUtils.logInfo("MainActivity", "view = [" + view + "], position = [" + position + "], drawerItem = [" + drawerItem + "]");
        // A null drawerItem skips the switch entirely and the method returns true.
        if (drawerItem != null) {
            switch (drawerItem.getIdentifier()) {
                case 1:
                    activity.navHelper.showVideosSection();
                    AdmobHelper.refreshAd(activity, activity.adListener, activity.facebookAdListener);
                    actionHandled = false;
                    break;
                case 2:
                    activity.navHelper.showTvActivity();
                    AdmobHelper.refreshAd(activity, activity.adListener, activity.facebookAdListener);
                    actionHandled = false;
                    break;
                case 3:
                    activity.navHelper.showMovieSection();
                    AdmobHelper.refreshAd(activity, activity.adListener, activity.facebookAdListener);
                    actionHandled = false;
                    break;
                case 4:
                    activity.navHelper.showUploadActivity();
                    break;
                case 5:
                    activity.navHelper.showContestsSection();
                    actionHandled = false;
                    break;
                case 0:
                    activity.navHelper.showHomeSection();
                    actionHandled = false;
                    break;
                // Java tries the listed cases before default whatever their order, so this branch
                // only catches identifiers not named here, such as 6, and it leaves actionHandled
                // true.
                default:
                    activity.navHelper.showHomeSection();
                    break;
                // Identifier 99 empties the drawer headers and then adds only the login item back.
                case 99:
                    activity.drawerHelper.clearHeaders();
                    activity.drawerHelper.addMyvideoLoginItem();
                    break;
                case 100:
                    activity.startLogin();
                    break;
            }
        }
        return actionHandled;
    }
}
