package ge.myvideo.hlsstremreader.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import az.myvideo.mobile.R;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.h;
import com.afollestad.materialdialogs.internal.e;
import com.afollestad.materialdialogs.internal.f;
import com.afollestad.materialdialogs.m;
import com.afollestad.materialdialogs.n;
import com.afollestad.materialdialogs.v;
import com.facebook.login.ai;
import com.facebook.login.widget.LoginButton;
import com.facebook.o;
import com.facebook.u;

import ge.myvideo.hlsstremreader.BuildConfig;
import ge.myvideo.tv.library.core.TvApplication;

import java.util.Arrays;

/**
 * Builds the login dialog with email and password fields, a Facebook login button and, in one
 * build flavour, a phone-login button. It also reads back what the user typed.
 */
public class LoginDialog {

    n dialogBuilder;
    h materialDialog;
    Context context;

    EditText passwordField;

    Button phoneLoginButton;
    LoginButton facebookButton;

    EditText emailField;

    /**
     * The three callbacks go to the dialog builder. redirectCallback is also fired by the
     * phone-login button, with the NEUTRAL action.
     */
    public LoginDialog(Context context, v dismissCallback, v retryCallback, v redirectCallback) {
        this.context = context;
        this.dialogBuilder = dialogBuilder;

        materialDialog = new m(context)
                .a(R.layout.dialog_customview, true)
                .d(R.string.enter)
                .g(R.string.discard)
                .l(R.color.material_drawer_selected)
                .j(R.color.material_drawer_primary)
                .b(false)
                .a(false)
                .a(retryCallback)
                .b(dismissCallback)
                .c(redirectCallback)
                .e(-1)
                .f(-1)
                .h(R.drawable.md_btn_selector)
                .a(TvApplication.getTypeface(0), TvApplication.getTypeface(0))
                .d();

        // The positive button stays disabled until the input watchers enable it
        View positive = materialDialog.a(DialogAction.POSITIVE);
        positive.setActivated(true);
        positive.setEnabled(false);

        passwordField = (EditText) materialDialog.h().findViewById(R.id.etPassword);
        passwordField.addTextChangedListener(new ButtonStateWatcher(this, positive));

        // The phone button is looked up only when IS_AZERI is set, so phoneLoginButton stays null
        // in other builds.
        if (BuildConfig.IS_AZERI) {
            phoneLoginButton = (Button) materialDialog.findViewById(R.id.btn_login_with_phone);
            phoneLoginButton.setOnClickListener(new NeutralClickListener(this, redirectCallback));
        }

        facebookButton = (LoginButton) materialDialog.h().findViewById(R.id.authButton);

        emailField = (EditText) materialDialog.h().findViewById(R.id.etEmail);
        emailField.addTextChangedListener(new EmailWatcher(this, positive));
        CheckBox checkBox = (CheckBox) materialDialog.h().findViewById(R.id.showPassword);

        checkBox.setOnCheckedChangeListener(new PasswordToggleListener(this, passwordField));

        applyAccentColor(checkBox);
        applyAccentColor(emailField);
        applyAccentColor(passwordField);


    }

    /**
     * Wires the Facebook button: installs the click listener, requests only the public_profile and
     * email read permissions, and hands callbackManager and callback to the button.
     */
    public void setupFacebookLogin(o callbackManager, u<ai> callback, View.OnClickListener clickListener) {
        facebookButton.setOnClickListener(clickListener);
        facebookButton.setReadPermissions(Arrays.asList("public_profile", "email"));
        facebookButton.a(callbackManager, callback);
    }

    public View getView() {
        return materialDialog.f();
    }

    public void applyAccentColor(EditText editText) {
        int color = f.a().g;
        // Fall back to the drawer accent when the theme defines no widget color
        if (color == 0) {
            color = context.getResources().getColor(R.color.material_drawer_accent);
        }
        e.a(editText, color);
    }

    /**
     * Same colour rule as the EditText overload: a colour of 0 falls back to
     * R.color.material_drawer_accent.
     */
    public void applyAccentColor(CheckBox checkBox) {
        int color = f.a().g;
        if (color == 0) {
            color = context.getResources().getColor(R.color.material_drawer_accent);
        }
        e.a(checkBox, color);
    }

    public void show() {
        materialDialog.show();
    }

    /**
     * Returns the raw text, possibly empty; nothing is trimmed or validated here.
     */
    public String getEmail() {
        return emailField.getText().toString();
    }

    /**
     * Raw text as typed, possibly empty.
     */
    public String getPassword() {
        return passwordField.getText().toString();
    }

    public void dismiss() {
        materialDialog.dismiss();
    }
}
