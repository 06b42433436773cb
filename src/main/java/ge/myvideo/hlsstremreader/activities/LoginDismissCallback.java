package ge.myvideo.hlsstremreader.activities;

import android.content.Intent;

import com.afollestad.materialdialogs.c_2;

/**
 * Closes the dialog and ends LoginActivity with a result code the caller can check.
 */
class LoginDismissCallback implements com.afollestad.materialdialogs.v {
    final LoginActivity activity;

    LoginDismissCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void a(com.afollestad.materialdialogs.h dialog, c_2 which) {
        dialog.dismiss();
        Intent intent = new Intent();
        // result code that marks the login as dismissed
        activity.setResult(-1555, intent);
        // finish() comes after setResult, or the caller never receives the -1555 code.
        activity.finish();
    }
}
