// Stand-in for the Facebook SDK's LoginManager: a login answers at once with the access token named by the system property "facebook.token" (an error when it is unset) and makes it the current token; logout clears it.
package com.facebook.login;

import android.text.TextUtils;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;

public class LoginManager {

    public static final String TOKEN_PROPERTY = "facebook.token";

    private static LoginManager instance;

    private LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /** Logs in with the given read permissions and tells callback the outcome. */
    public void logInWithReadPermissions(Collection<String> permissions, FacebookCallback<LoginResult> callback) {
        String token = System.getProperty(TOKEN_PROPERTY);
        if (TextUtils.isEmpty(token)) {
            callback.onError(new FacebookException("No access token: the system property " + TOKEN_PROPERTY + " is not set"));
            return;
        }
        AccessToken accessToken = new AccessToken(token, String.valueOf(token.hashCode() & 0x7fffffff));
        AccessToken.setCurrentAccessToken(accessToken);
        callback.onSuccess(new LoginResult(accessToken));
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
