package ge.myvideo.tv.library.service;

import ge.myvideo.tv.library.core.TvApplication;
import ge.myvideo.tv.library.service.callbacks.PhoneVerificationCallback;
import ge.myvideo.tv.library.util.JsonLoader;

public class UserService {

    /**
     * Logs in with a user name (or e-mail) and password (endpoint 9). On success the credentials
     * and the new session are stored, so later starts can log in again from them.
     */
    public static void loginWithCredentials(String userName, String password, LoginCallback callback) {
        JsonLoader.loadJson(
                TvApplication.getUrl(9)
                        + "&user_name=" + SearchServices.encodeQuery(userName)
                        + "&user_pass=" + SearchServices.encodeQuery(password),
                2,
                60, // 1 minute
                new LoginListener(userName, password, callback));
    }

    /**
     * Logs in with a Facebook access token (endpoint 9). No password is stored.
     */
    public static void loginWithFacebook(String fbAccessToken, LoginCallback callback) {
        JsonLoader.loadJson(
                TvApplication.getUrl(9) + "&fb_token=" + SearchServices.encodeQuery(fbAccessToken),
                2,
                60, // 1 minute
                new LoginListener(null, "", callback));
    }

    /**
     * Asks the server to send a passcode by SMS to phone (endpoint 52, a format pattern).
     */
    public static void sendPhoneVerification(String phone, PhoneVerificationCallback callback) {
        JsonLoader.loadJson(
                String.format(TvApplication.getUrl(52), SearchServices.encodeQuery(phone)),
                2,
                60, // 1 minute
                new PhoneVerificationListener(callback));
    }

    /**
     * Logs in with the phone number and the passcode the server sent to it (endpoint 51). The
     * phone number is stored as the user name; no password is stored.
     */
    public static void authWithPhoneCode(String phone, String code, LoginCallback callback) {
        JsonLoader.loadJson(
                TvApplication.getUrl(51)
                        + "&phone_num=" + SearchServices.encodeQuery(phone)
                        + "&passcode=" + SearchServices.encodeQuery(code),
                2,
                60, // 1 minute
                new LoginListener(phone, "", callback));
    }
}
