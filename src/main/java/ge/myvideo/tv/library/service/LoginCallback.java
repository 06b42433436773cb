package ge.myvideo.tv.library.service;

/**
 * Result of a login: the user's data and the new session key, or the server's error message.
 */
public interface LoginCallback {
    void onLoginSuccess(int userId, String userName, String userEmail, String avatarUrl, String sessionKey);

    void onLoginError(String msg);
}
