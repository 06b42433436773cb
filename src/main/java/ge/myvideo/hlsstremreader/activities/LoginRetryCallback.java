package ge.myvideo.hlsstremreader.activities;

import com.afollestad.materialdialogs.c_2;

import ge.myvideo.tv.library.core.AppUtils;

class LoginRetryCallback implements com.afollestad.materialdialogs.v {
    final LoginActivity activity;

    LoginRetryCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    /**
     * Reads username and password from the dialog again on each call, so edits since the first try
     * are used.
     */
    @Override
    public void a(com.afollestad.materialdialogs.h dialog, c_2 which) {
        AppUtils.logInfo("LoginActivity", "onPositive() called with " + "dialog = [" + dialog + "]");
        activity.authenticate(activity.loginDialog.getUsername(), activity.loginDialog.getPassword());
    }
}
