package ge.myvideo.hlsstremreader.activities;

import ge.myvideo.hlsstremreader.helpers.SnackBarUtils;
import ge.myvideo.tv.library.service.UserService;

import org.json.JSONObject;

class FacebookGraphCallback implements com.facebook.aq {
    final FacebookLoginCallback parent;
    final com.facebook.login.ai loginResult;

    FacebookGraphCallback(FacebookLoginCallback facebookLoginCallback, com.facebook.login.ai loginResult) {
        this.parent = facebookLoginCallback;
        this.loginResult = loginResult;
    }

    /**
     * Any non-null response.a() counts as failure and stops the login. Otherwise UserService
     * continues with a value taken from loginResult.
     */
    @Override
    public void a(JSONObject object, com.facebook.az_2 response) {
        if (response.a() != null) {
            SnackBarUtils.showSnack(parent.activity.loginDialog.getView(), "Login Failed");
        } else {
            UserService.loginWithFacebook(loginResult.a().b(), parent.activity);
        }
    }
}
