/*
 * Tests the phone login path across three activities: the LoginActivity dialog starts
 * PhoneAuthActivity, which takes a prefix from a MaterialDialog list and submits the typed number,
 * and the intent it starts opens CodeVerificationActivity, whose code submission finishes with
 * RESULT_OK and a logged-in UserSession. A second test covers the error answers, which show up as
 * field errors, and the resend button. Each activity is built from the intent the previous one
 * started, and runLooper polls until the asynchronous server answer has arrived. The server
 * fixtures are written once for the class, and the static login flag is reset after every test.
 */
package ge.myvideo.hlsstremreader.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.Screen.runLooper;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import az.myvideo.mobile.R;

import com.afollestad.materialdialogs.MaterialDialog;

import ge.myvideo.tv.library.datatype.UserSession;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import contentserver.ContentServer;
import support.TestServer;

/** J18: phone login from the login dialog: the number is cleaned and sent, then the code logs in (or is resent). */
@RunWith(RobolectricTestRunner.class)
public class PhoneAuthActivityTest {

    /**
     * Kept so the tests can read the log of requests the server has received.
     */
    private static ContentServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = TestServer.start();
        // There are two sendPasscode answers, one stored under the full number and one without a
        // number; the second test's number 000 is expected to get the error answer with the
        // message Unknown number.
        TestServer.write("auth/sendPasscode/994551234567.json", "{\"status\":\"ok\",\"message\":\"sent\"}");
        TestServer.write("auth/sendPasscode.json", "{\"status\":\"error\",\"action_enum\":-2,\"message\":\"Unknown number\"}");
        // users.json pairs one phone number and passcode with the user returned on login. In the
        // second test the code 1111 for that number is expected to get the error.json message
        // instead.
        TestServer.write("auth/users.json", "[{\"credentials\":{\"phone_num\":\"994551234567\",\"passcode\":\"4321\"},"
                + "\"user\":{\"user_id\":9,\"user_name\":\"Phil\",\"user_email\":\"\",\"user_avatar\":\"\",\"ses_key\":\"{{session}}\"}}]");
        TestServer.write("auth/error.json", "{\"error\":\"Wrong code\"}");
    }

    /** The login flag lives in the process: later tests start signed out. */
    @After
    public void signedOut() {
        UserSession.loggedIn = false;
    }

    @Test
    public void phoneNumberThenCodeLogsIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        // LoginActivity shows its dialog during setup. The phone button in that dialog starts
        // PhoneAuthActivity rather than acting in place, so the started intent is read from the
        // shadow.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_login_with_phone).performClick();
        Intent phoneIntent = shadowOf(login).getNextStartedActivity();
        assertEquals(PhoneAuthActivity.class.getName(), phoneIntent.getComponent().getClassName());

        PhoneAuthActivity phone = Robolectric.buildActivity(PhoneAuthActivity.class, phoneIntent).setup().get();
        phone.findViewById(R.id.input_prefix).performClick();
        MaterialDialog prefixes = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The prefix list is filled asynchronously, so the looper runs until at least three rows
        // are bound. The row at index 2 is the +994 55 prefix, as the assertion after the click
        // checks.
        runLooper(() -> prefixes.getRecyclerView().getChildCount() > 2);
        prefixes.getRecyclerView().getChildAt(2).performClick();
        assertEquals("+994 55", ((Button) phone.findViewById(R.id.input_prefix)).getText().toString());
        // The number is typed with a leading space, a hyphen and a space. The extra expected
        // below, 994551234567, is the prefix digits 99455 followed by 1234567, so the plus, the
        // spaces and the hyphen must all be dropped.
        phone.et_phone_num.setText(" 123-45 67");
        phone.findViewById(R.id.next).performClick();
        // peekNextStartedActivity leaves the intent in the queue, so getNextStartedActivity on the
        // next line still returns it.
        runLooper(() -> shadowOf(phone).peekNextStartedActivity() != null);

        Intent codeIntent = shadowOf(phone).getNextStartedActivity();
        assertEquals("994551234567", codeIntent.getStringExtra("phone_num"));
        CodeVerificationActivity code = Robolectric.buildActivity(CodeVerificationActivity.class, codeIntent).setup().get();
        code.et_code.setText("4321");
        code.findViewById(R.id.authButton).performClick();
        // The wait ends once the activity has called finish after a successful login.
        runLooper(code::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(code).getResultCode());
        // The user name is expected to be the phone number, not the user_name in users.json.
        assertEquals("994551234567", UserSession.getUserName());
        assertTrue(UserSession.hasValidSession());
    }

    @Test
    public void rejectedNumberAndCodeMarkTheirFields() throws Exception {
        PhoneAuthActivity phone = Robolectric.buildActivity(PhoneAuthActivity.class, new Intent()).setup().get();
        // The number 000 is expected to get the error answer: its message becomes the field's
        // error and no activity is started.
        phone.et_phone_num.setText("000");
        phone.findViewById(R.id.next).performClick();
        runLooper(() -> phone.et_phone_num.getError() != null);
        assertEquals("Unknown number", phone.et_phone_num.getError().toString());
        assertNull(shadowOf(phone).getNextStartedActivity());

        // The code screen is built directly with a phone_num extra, so this half does not depend
        // on the number step above.
        Intent intent = new Intent().putExtra("phone_num", "994551234567");
        CodeVerificationActivity code = Robolectric.buildActivity(CodeVerificationActivity.class, intent).setup().get();
        code.et_code.setText("1111");
        code.findViewById(R.id.authButton).performClick();
        runLooper(() -> code.et_code.getError() != null);
        assertEquals("Wrong code", code.et_code.getError().toString());

        // The count is taken before the click, so the wait below ends on the resend's own request
        // and not on an earlier one.
        int before = server.requests().size();
        code.findViewById(R.id.resend).performClick();
        // The code field is cleared at the click itself, before any answer arrives.
        assertEquals("", code.et_code.getText().toString());
        runLooper(() -> server.requests().size() > before);
        List<String> requests = server.requests();
        // The resend must call sendPasscode with the same number. The trailing & means more query
        // parameters follow it.
        assertTrue(requests.get(requests.size() - 1).contains("ci_m=sendPasscode&phone_num=994551234567&"));
    }
}
