/*
 * Robolectric tests of LoginActivity against the test server. users.json maps credentials or a
 * Facebook token to the user the server returns, and error.json gives the refusal. Each test
 * drives the login dialog or the silent from_prefs path, waits with runLooper until the activity
 * finishes or a snackbar appears, and then checks the result extras and UserSession. The URLs the
 * server records show whether ses_key was appended to later requests.
 */
package ge.myvideo.hlsstremreader.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.Screen.runLooper;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import az.myvideo.mobile.R;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.login.LoginManager;

import ge.myvideo.tv.library.core.TvApplication;
import ge.myvideo.tv.library.datatype.UserSession;
import ge.myvideo.tv.library.util.JsonLoader;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import contentserver.ContentServer;
import support.TestServer;

/** J17: login with e-mail/password, from the stored credentials and with Facebook; the session key then goes with requests. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Kept so that last() can read the recorded request URLs.
     */
    private static ContentServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = TestServer.start();
    }

    @Before
    public void users() throws Exception {
        // As the avatar assertion below expects, {{server}} comes back as the server's own URL.
        // The session key is never fixed here; the tests read it from the result.
        TestServer.write("auth/users.json", "["
                + "{\"credentials\":{\"user_name\":\"ann@example.org\",\"user_pass\":\"secret\"},"
                + "\"user\":{\"user_id\":7,\"user_name\":\"Ann\",\"user_email\":\"ann@example.org\",\"user_avatar\":\"{{server}}/a.png\",\"ses_key\":\"{{session}}\"}},"
                + "{\"credentials\":{\"fb_token\":\"fb-tok\"},"
                + "\"user\":{\"user_id\":8,\"user_name\":\"Fay\",\"user_email\":\"fay@example.org\",\"user_avatar\":\"\",\"ses_key\":\"{{session}}\"}}]");
        // The body for refused logins; its text is what the snackbars must show.
        TestServer.write("auth/error.json", "{\"error\":\"Wrong user name or password\"}");
    }

    /** The Facebook session and the login flag live in the process, as on a phone: later tests start signed out. */
    @After
    public void facebookLogout() {
        LoginManager.getInstance().logOut();
        UserSession.loggedIn = false;
    }

    @Test
    public void enterLogsInReturnsTheUserAndStoresTheSession() throws Exception {
        Activity activity = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        View enter = dialog.getActionButton(DialogAction.POSITIVE);
        ((EditText) dialog.findViewById(R.id.etEmail)).setText("ann@example.org");
        // Enter stays disabled until both the e-mail and the password fields have text.
        assertFalse(enter.isEnabled());
        ((EditText) dialog.findViewById(R.id.etPassword)).setText("secret");
        assertTrue(enter.isEnabled());

        enter.performClick();
        runLooper(activity::isFinishing);

        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(7, result.getIntExtra("userID", 0));
        assertEquals("Ann", result.getStringExtra("userName"));
        assertEquals("ann@example.org", result.getStringExtra("userEmail"));
        assertEquals(server.url() + "/a.png", result.getStringExtra("avatarURL"));
        // The key is only known after login, so it is taken from the result and checked against
        // the stored session.
        String key = result.getStringExtra("sessionKey");
        assertEquals(key, UserSession.getSessionKey());
        assertEquals("ann@example.org", UserSession.getUserName());
        assertEquals("secret", UserSession.getUserPass());

        // A later request built from the same endpoint must end with &ses_key=<key>, which shows
        // that the loader appends the stored key. The handler is empty because only the URL the
        // server receives matters.
        JsonLoader.loadJson(TvApplication.getUrl(9) + "&probe=1", 2, 60, json -> { });
        runLooper(() -> last().contains("&probe=1"));
        assertTrue(last().endsWith("&probe=1&ses_key=" + key));
    }

    @Test
    public void wrongPasswordShowsTheServersError() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etEmail)).setText("ann@example.org");
        ((EditText) dialog.findViewById(R.id.etPassword)).setText("wrong");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // The snackbar lives in the dialog's window, not the activity's, so that is where the
        // lookup goes.
        runLooper(() -> dialog.getWindow().getDecorView().findViewById(R.id.snackbar_text) != null);

        TextView snack = dialog.getWindow().getDecorView().findViewById(R.id.snackbar_text);
        assertEquals("Wrong user name or password", snack.getText().toString());
        assertFalse(activity.isFinishing());
        // A refused login must leave no valid session behind.
        assertFalse(UserSession.hasValidSession());
    }

    @Test
    public void storedCredentialsLogInSilently() throws Exception {
        // With "changed" stored where the fixture expects "secret", the silent login is refused,
        // and the snackbar shows in the activity itself because there is no dialog. The same
        // intent with "secret" then finishes with RESULT_OK.
        UserSession.saveCredentials("ann@example.org", "", "changed", "lost_session", "", "");
        Intent intent = new Intent().putExtra("from_prefs", true);
        Activity refused = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        runLooper(() -> refused.findViewById(R.id.snackbar_text) != null);
        assertEquals("Wrong user name or password", ((TextView) refused.findViewById(R.id.snackbar_text)).getText().toString());
        assertFalse(refused.isFinishing());

        UserSession.saveCredentials("ann@example.org", "", "secret", "lost_session", "", "");
        Activity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        runLooper(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("Ann", shadowOf(activity).getResultIntent().getStringExtra("userName"));
        assertTrue(UserSession.hasValidSession());
    }

    @Test
    public void facebookTokenLogsInThroughTheServer() throws Exception {
        // The token comes from this system property. "fb-tok" matches the second fixture user, id
        // 8, and the stored password ends up "". The property is cleared in finally so later tests
        // do not see it.
        System.setProperty("facebook.token", "fb-tok");
        try {
            Activity activity = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
            ShadowDialog.getLatestDialog().findViewById(R.id.authButton).performClick();
            runLooper(activity::isFinishing);

            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            assertEquals(8, shadowOf(activity).getResultIntent().getIntExtra("userID", 0));
            assertEquals("", UserSession.getUserPass());
        } finally {
            System.clearProperty("facebook.token");
        }
    }

    @Test
    public void aShortOrMissingSessionKeyIsLostAndNotSent() throws Exception {
        // A three-character key in preferences reads back as "lost_session". After logout there is
        // no valid session, the password is empty, and requests go out without ses_key.
        TvApplication.getPreferences().edit().putString("SessionKey", "abc").commit();
        assertEquals("lost_session", UserSession.getSessionKey());
        UserSession.saveCredentials("ann", "", "pw", "key-12345", "7", "");
        UserSession.logout();
        assertFalse(UserSession.hasValidSession());
        assertEquals("", UserSession.getUserPass());

        JsonLoader.loadJson(TvApplication.getUrl(9) + "&probe=2", 2, 60, json -> { });
        runLooper(() -> last().contains("&probe=2"));
        assertTrue(last().endsWith("&probe=2"));
    }

    /**
     * The last URL the server recorded, or "" when there are none, so the looper conditions never
     * index into an empty list.
     */
    private static String last() {
        List<String> requests = server.requests();
        return requests.isEmpty() ? "" : requests.get(requests.size() - 1);
    }
}
