package support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import az.myvideo.mobile.R;
import ge.myvideo.hlsstremreader.activities.LoginActivity;

/** A login as a user makes it: the login screen that a screen opened, its dialog, and the result handed back. */
public final class Login {

    private Login() {
    }

    /**
     * Opens the login screen for the request that the caller started, types a known user's e-mail and
     * password into its dialog, waits for the server's answer and hands the login screen's result to the caller.
     */
    public static void through(Activity caller, Intent request) throws Exception {
        TestServer.write("auth/users.json", "[{\"credentials\":{\"user_name\":\"nino@example.org\",\"user_pass\":\"pw\"},"
                + "\"user\":{\"user_id\":42,\"user_name\":\"Nino\",\"user_email\":\"nino@example.org\",\"user_avatar\":\"{{server}}/avatar.png\",\"ses_key\":\"{{session}}\"}}]");
        Activity login = Robolectric.buildActivity(LoginActivity.class, request).setup().get();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etEmail)).setText("nino@example.org");
        ((EditText) dialog.findViewById(R.id.etPassword)).setText("pw");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        Screen.runLooper(login::isFinishing);
        shadowOf(caller).receiveResult(request, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
    }
}
