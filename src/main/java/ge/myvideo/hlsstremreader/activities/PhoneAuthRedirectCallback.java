/*
 * Dialog button handler that leaves the login flow for phone authentication: it dismisses the
 * dialog, sets the same -1555 result code that LoginDismissCallback uses, starts PhoneAuthActivity
 * with FLAG_ACTIVITY_NEW_TASK and then finishes the login activity.
 */
package ge.myvideo.hlsstremreader.activities;

import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class PhoneAuthRedirectCallback implements MaterialDialog.SingleButtonCallback {
    final LoginActivity activity;

    PhoneAuthRedirectCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
        Intent intent = new Intent();
        activity.setResult(-1555, intent);

        Intent newIntent = new Intent(activity, PhoneAuthActivity.class);
        newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        activity.startActivity(newIntent);
        activity.finish();
    }
}
