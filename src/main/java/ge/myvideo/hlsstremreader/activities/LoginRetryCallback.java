/*
 * Dialog button handler that logs the click and then retries authentication with the email and
 * password currently typed into the login dialog; the dialog is not dismissed here.
 */
package ge.myvideo.hlsstremreader.activities;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ge.myvideo.tv.library.core.AppUtils;

class LoginRetryCallback implements MaterialDialog.SingleButtonCallback {
    final LoginActivity activity;

    LoginRetryCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        AppUtils.logInfo("LoginActivity", "onPositive() called with " + "dialog = [" + dialog + "]");
        activity.authenticate(activity.loginDialog.getEmail(), activity.loginDialog.getPassword());
    }
}
