/*
 * Receives the outcome of a Facebook login started from the login dialog. Success chains an
 * asynchronous Graph "me" request whose reply FacebookGraphCallback handles; cancel shows a toast
 * and a snack; error shows a snack, prints the stack trace, dismisses the progress dialog if one
 * exists and shows the no-internet dialog.
 */
package ge.myvideo.hlsstremreader.activities;

import android.widget.Toast;

import com.facebook.GraphRequest;

import ge.myvideo.hlsstremreader.helpers.SnackBarUtils;

class FacebookLoginCallback implements com.facebook.FacebookCallback<com.facebook.login.LoginResult> {
    final LoginActivity activity;

    FacebookLoginCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onSuccess(final com.facebook.login.LoginResult loginResult) {
        GraphRequest.newMeRequest(loginResult.getAccessToken(), new FacebookGraphCallback(this, loginResult)).executeAsync();
    }

    @Override
    public void onCancel() {
        Toast.makeText(activity, "Cancel", Toast.LENGTH_SHORT).show();
        SnackBarUtils.showSnack(activity.loginDialog.getView(), "Login Canceled");
    }

    @Override
    public void onError(com.facebook.FacebookException exception) {
        SnackBarUtils.showSnack(activity.loginDialog.getView(), "Login Failed");
        exception.printStackTrace();
        // The null check lets this run when no progress dialog has been created.
        if (activity.progressDialog != null) activity.progressDialog.dismiss();
        activity.showNoInternetDialog();
    }
}
