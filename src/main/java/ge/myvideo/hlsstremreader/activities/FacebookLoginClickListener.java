/*
 * On a click of the Facebook button, starts the Facebook login through the login dialog, shows
 * progress and sends a sign-in analytics event labeled FACEBOOK; FacebookLoginCallback receives
 * the login outcome.
 */
package ge.myvideo.hlsstremreader.activities;

import android.view.View;

import ge.myvideo.tv.library.helpers.AnalyticsAction;
import ge.myvideo.tv.library.helpers.AnalyticsCategory;
import ge.myvideo.tv.library.helpers.AnalyticsEventSender;

class FacebookLoginClickListener implements View.OnClickListener {
    final LoginActivity activity;

    FacebookLoginClickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onClick(View v) {
        activity.loginDialog.startFacebookLogin();
        activity.showProgress();
        AnalyticsEventSender.sendEvent(AnalyticsCategory.GENERIC, AnalyticsAction.SIGNIN, "FACEBOOK");
    }
}
