package ge.myvideo.hlsstremreader.activities;

import android.content.Intent;

import com.afollestad.materialdialogs.c_2;

class PhoneAuthRedirectCallback implements com.afollestad.materialdialogs.v {
    final LoginActivity activity;

    PhoneAuthRedirectCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void a(com.afollestad.materialdialogs.h dialog, c_2 which) {
        dialog.dismiss();
        Intent intent = new Intent();
        // Same -1555 result as a plain dismiss, so the caller handles both paths alike.
        activity.setResult(-1555, intent);

        Intent newIntent = new Intent(activity, PhoneAuthActivity.class);
        // Needed because PhoneAuthActivity is started from a LoginActivity that finishes right
        // after.
        newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        activity.startActivity(newIntent);
        activity.finish();
    }
}
