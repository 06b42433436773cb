package ge.myvideo.tv.library.service;

import ge.myvideo.tv.library.datatype.UserSession;
import ge.myvideo.tv.library.util.ResultCallback;

import org.json.JSONObject;

/**
 * Reads a login reply: an "error" message, or the user's user_id, user_name, user_email,
 * user_avatar and the new ses_key, which are stored in UserSession, and the user counted as logged in,
 * before the callback runs.
 */
final class LoginListener implements ResultCallback<JSONObject> {

    /**
     * The name to store for a later login, or null to store the server's user_name.
     */
    final String loginName;
    final String password;
    final LoginCallback callback;

    LoginListener(String loginName, String password, LoginCallback callback) {
        this.loginName = loginName;
        this.password = password;
        this.callback = callback;
    }

    @Override
    public void onResult(JSONObject json) {
        if (json.has("error")) {
            callback.onLoginError(json.optString("error"));
            return;
        }
        int userId = json.optInt("user_id");
        String userName = json.optString("user_name");
        String userEmail = json.optString("user_email");
        String avatarUrl = json.optString("user_avatar");
        String sessionKey = json.optString("ses_key");

        UserSession.saveCredentials(loginName != null ? loginName : userName, userEmail, password,
                sessionKey, String.valueOf(userId), avatarUrl);
        UserSession.loggedIn = true;
        callback.onLoginSuccess(userId, userName, userEmail, avatarUrl, sessionKey);
    }
}
