/*
 * Keeps the logged-in user's credentials and session key in the app's SharedPreferences and
 * exposes them through static methods, alongside a few static fields that mirror the user.
 * getSessionKey and hasValidSession treat the sentinel "lost_session" as no session. The write
 * methods save through commit, which writes synchronously. logout also blanks the user fields on
 * the current Parse installation and saves it in the background.
 */
package ge.myvideo.tv.library.datatype;

import android.content.SharedPreferences;

import com.parse.ParseInstallation;

import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.core.TvApplication;

public class UserSession {
    protected static int userId;
    protected static String userName;
    protected static String email;
    public static String avatarUrl;
    public static String userPass;

    /**
     * isLoggedIn reports this field rather than the stored session key, so it can disagree with
     * hasValidSession.
     */
    public static Boolean loggedIn = false;

    public static String getSessionKey() {

        // When no preferences are available, the sentinel is returned. A stored key shorter than 5
        // characters, such as "" or "abcd", is also reported as the sentinel.
        String key = "lost_session";
        SharedPreferences sharedPref = TvApplication.getPreferences();
        if (sharedPref != null) {
            key = sharedPref.getString("SessionKey", "lost_session");
            if (key.length() < 5) {
                return "lost_session";
            }
        }
        return key;
    }


    public static void saveCredentials(String uName, String uEmail, String uPass,
                                        String sessionKey, String uId, String uAvatar) {
        AppUtils.logInfo ("RENTPROBLEM", "savePass = " + (uPass == null ? "null" : "***"));
        AppUtils.logInfo ("RENTPROBLEM", "saveEmail = " + uEmail);
        // All six keys go through one editor and one commit, so they are stored together. The user
        // id is kept as a String.
        TvApplication.getPreferences().edit()
                .putString("UserName", uName)
                .putString("UserPass", uPass)
                .putString("Email", uEmail)
                .putString("SessionKey", sessionKey)
                .putString("UserId", uId)
                .putString("UserAvatarURL", uAvatar)
                .commit();
    }

    public static String getUserPass() {
        return TvApplication.getPreferences().getString("UserPass", "");
    }

    public static String getUserName() {
        return TvApplication.getPreferences().getString("UserName", "");
    }

    public static String getEmail() {
        return TvApplication.getPreferences().getString("Email", "");
    }

    public static String getAvatarUrl() {
        return TvApplication.getPreferences().getString("UserAvatarURL", "");
    }

    public static boolean isLoggedIn() {
        AppUtils.logInfo("APPAPP", "mIsLoggedIn = " + loggedIn);
        return loggedIn;
    }

    public static void logout() {
        loggedIn = false;
        userId = 0;
        userName = null;
        email = null;
        avatarUrl = null;
        userPass = null;
        // The in-memory fields are reset first, and then the stored session is marked lost before
        // the rest of the stored data is cleared.
        TvApplication.getPreferences().edit()
                .putString("SessionKey", "lost_session")
                .commit();
        if ("MOBILE".equals("MOBILE")) {
            // clearUserData blanks the session, id, avatar, name and password but leaves the Email
            // entry, so getEmail still returns the last saved address.
            clearUserData();
            ParseInstallation installation = ParseInstallation.getCurrentInstallation();
            installation.put("name","");
            installation.put("user_email", "");
            installation.put("fb_id", "");
            installation.put("user_id", "");
            installation.put("user_avatar", "");
            installation.put("user_bd_date", "");
            installation.put("is_partner", "");
            installation.put("user_sex", "");
            // The installation save runs in the background, so logout returns before it finishes.
            // A failure is only printed by LogoutCallback.
            installation.saveInBackground(new LogoutCallback());
        } else {
            clearSession();
        }

    }

    /**
     * Unlike clearUserData, this keeps the stored name, password and email.
     */
    public static void clearSession() {
        TvApplication.getPreferences().edit()
                .putString("SessionKey", "lost_session")
                .putString("UserId", "")
                .putString("UserAvatarURL", "")
                .commit();
    }

    public static void clearUserData() {
        TvApplication.getPreferences().edit()
                .putString("SessionKey", "lost_session")
                .putString("UserId", "")
                .putString("UserAvatarURL", "")
                .putString("UserName", "")
                .putString("UserPass", "")
                .commit();
    }


    public static boolean hasValidSession() {
        // getSessionKey is called twice, so the preferences are read twice. Any key other than the
        // sentinel counts as valid.
        return !getSessionKey().equals("lost_session") && !getSessionKey().isEmpty();
    }
}
