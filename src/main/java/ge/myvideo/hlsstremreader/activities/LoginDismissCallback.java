/*
 * Dialog button handler that dismisses the dialog and closes the login activity with result code
 * -1555 and an empty intent.
 */
package ge.myvideo.hlsstremreader.activities;

import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class LoginDismissCallback implements MaterialDialog.SingleButtonCallback {
    final LoginActivity activity;

    LoginDismissCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
        Intent intent = new Intent();
        // result code that marks the login as dismissed
        activity.setResult(-1555, intent);
        // setResult is called before finish, as Android requires for the calling activity to
        // receive this code in onActivityResult.
        activity.finish();
    }
}
