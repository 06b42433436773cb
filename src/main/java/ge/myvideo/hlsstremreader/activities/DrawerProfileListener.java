/*
 * Reacts to a profile chosen in the drawer's account header. Identifier 200 signs the user out of
 * the app session and the Facebook login, refreshes the main activity's user state, clears the
 * drawer headers and sends a sign-out analytics event. Any other profile that is a
 * ProfileSettingDrawerItem tagged with an ItemPersonalSection, as built by
 * DrawerItemsLoadCallback, opens a browser overlay chosen by the section's template, passing its
 * title and follow URL.
 */
package ge.myvideo.hlsstremreader.activities;

import android.view.View;

import ge.myvideo.tv.library.helpers.AnalyticsAction;
import ge.myvideo.tv.library.helpers.AnalyticsCategory;
import ge.myvideo.tv.library.helpers.AnalyticsEventSender;
import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.datatype.UserSession;
import ge.myvideo.tv.library.models.ItemPersonalSection;

class DrawerProfileListener implements com.mikepenz.materialdrawer.AccountHeader.OnAccountHeaderListener {
    final MainActivity activity;

    DrawerProfileListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public boolean onProfileChanged(View view, com.mikepenz.materialdrawer.model.interfaces.IProfile profile, boolean current) {
        // Stays false for a profile that is not a ProfileSettingDrawerItem or has no tag, so such
        // a click is reported as unhandled.
        boolean isHandled = false;
        switch (profile.getIdentifier()) {
            case 200:
                UserSession.logout();
                com.facebook.login.LoginManager.getInstance().logOut();

                activity.refreshUserState();
                activity.drawerHelper.clearHeaders();

                AnalyticsEventSender.sendEvent(AnalyticsCategory.GENERIC, AnalyticsAction.SIGNOUT, "secret");
                isHandled = true;
                break;
            default:
                AppUtils.logInfo("MainActivity", "accountHeaderListener " + "view = [" + view + "], profile = [" + profile + "], b = [" + current + "]");
                if (profile instanceof com.mikepenz.materialdrawer.model.ProfileSettingDrawerItem) {
                    com.mikepenz.materialdrawer.model.ProfileSettingDrawerItem drawerItem = (com.mikepenz.materialdrawer.model.ProfileSettingDrawerItem) profile;
                    // The cast treats any tag as an ItemPersonalSection; a null tag skips the
                    // section handling and leaves isHandled false.
                    ItemPersonalSection section = (ItemPersonalSection) drawerItem.getTag();
                    if (section != null) {
                        AppUtils.logInfo("MainActivity", "item.getDescription() = " + drawerItem.getDescription());
                        // A template other than user_chans, video or movie opens nothing but still
                        // sets isHandled to true below; a null dateTemplate makes this String
                        // switch throw NullPointerException.
                        switch (section.dateTemplate) {
                            case "user_chans":
                                activity.navHelper.showVideoUsersBrowserOverlayActivity(section.title, section.followUrl);
                                break;
                            case "video":
                                activity.navHelper.showVideoBrowserOverlayActivity(section.title, section.followUrl);
                                break;
                            case "movie":
                                activity.navHelper.showMovieBrowserOverlayActivity(section.title, section.followUrl);
                                break;
                        }
                        AppUtils.logInfo("MainActivity", "((ProfileSettingDrawerItem) profile).getDescription() = " + drawerItem.getDescription());
                        isHandled = true;
                    }
                }
                break;
        }
        return isHandled;
    }
}
