package ge.myvideo.hlsstremreader.activities;

import android.widget.Toast;

import com.facebook.GraphRequest;

import ge.myvideo.hlsstremreader.helpers.SnackBarUtils;

class FacebookLoginCallback implements com.facebook.u<com.facebook.login.ai> {
    final LoginActivity activity;

    FacebookLoginCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    /**
     * Continues the login through FacebookGraphCallback, which keeps loginResult for the next
     * step.
     */
    @Override
    public void a(final com.facebook.login.ai loginResult) {
        GraphRequest.a(loginResult.a(), new FacebookGraphCallback(this, loginResult)).j();
    }

    @Override
    public void a() {
        Toast.makeText(activity, "Cancel", Toast.LENGTH_SHORT).show();
        SnackBarUtils.showSnack(activity.loginDialog.getView(), "Login Canceled");
    }

    /**
     * progressDialog may be null here, so it is checked before dismiss. Every failure leads to the
     * no-internet dialog.
     */
    @Override
    public void a(com.facebook.w exception) {
        SnackBarUtils.showSnack(activity.loginDialog.getView(), "Login Failed");
        exception.printStackTrace();
        if (activity.progressDialog != null) activity.progressDialog.dismiss();
        activity.showNoInternetDialog();
    }
}
