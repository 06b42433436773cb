/*
 * Handles the reply to the Graph "me" request started in FacebookLoginCallback.onSuccess: an error
 * shows a failure snack on the login dialog's view, otherwise the access token string and the
 * login activity are passed to UserService to finish the login.
 */
package ge.myvideo.hlsstremreader.activities;

import ge.myvideo.hlsstremreader.helpers.SnackBarUtils;
import ge.myvideo.tv.library.service.UserService;

import org.json.JSONObject;

class FacebookGraphCallback implements com.facebook.GraphRequest.GraphJSONObjectCallback {
    final FacebookLoginCallback parent;
    final com.facebook.login.LoginResult loginResult;

    FacebookGraphCallback(FacebookLoginCallback facebookLoginCallback, com.facebook.login.LoginResult loginResult) {
        this.parent = facebookLoginCallback;
        this.loginResult = loginResult;
    }

    /**
     * Any non-null response.getError() counts as failure and stops the login. Otherwise UserService
     * continues with a value taken from loginResult.
     */
    @Override
    public void onCompleted(JSONObject object, com.facebook.GraphResponse response) {
        if (response.getError() != null) {
            SnackBarUtils.showSnack(parent.activity.loginDialog.getView(), "Login Failed");
        } else {
            // The returned graph object is not read here; only the token from the original login
            // result is used.
            UserService.loginWithFacebook(loginResult.getAccessToken().getToken(), parent.activity);
        }
    }
}
