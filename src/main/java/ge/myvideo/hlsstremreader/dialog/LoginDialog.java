/*
 * Builds the login form as a MaterialDialog with a custom view and keeps its email, password,
 * phone and Facebook controls. The caller supplies the actions: positive runs the retry callback,
 * negative the dismiss callback, and neutral and the phone button run the redirect callback.
 * autoDismiss is off and the dialog cannot be cancelled, so it stays open until the caller calls
 * dismiss. Text watchers on both fields hold the positive button, which starts disabled. getEmail
 * and getPassword read the typed values for the caller.
 */
package ge.myvideo.hlsstremreader.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import az.myvideo.mobile.R;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.MDTintHelper;
import com.afollestad.materialdialogs.internal.ThemeSingleton;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import ge.myvideo.hlsstremreader.BuildConfig;
import ge.myvideo.tv.library.core.TvApplication;

import java.util.Arrays;

public class LoginDialog {

    MaterialDialog materialDialog;
    Context context;

    EditText passwordField;

    Button phoneLoginButton;
    LoginButton facebookButton;

    EditText emailField;

    public LoginDialog(Context context, MaterialDialog.SingleButtonCallback dismissCallback, MaterialDialog.SingleButtonCallback retryCallback, MaterialDialog.SingleButtonCallback redirectCallback) {
        this.context = context;

        // With autoDismiss(false), pressing a button only runs its callback; with
        // cancelable(false), back and outside taps do not close the dialog.
        materialDialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_customview, true)
                .positiveText(R.string.enter)
                .negativeText(R.string.discard)
                .backgroundColorRes(R.color.material_drawer_selected)
                .widgetColorRes(R.color.material_drawer_primary)
                .autoDismiss(false)
                .cancelable(false)
                .onPositive(retryCallback)
                .onNegative(dismissCallback)
                .onNeutral(redirectCallback)
                .positiveColor(Color.WHITE)
                .negativeColor(Color.WHITE)
                .btnSelector(R.drawable.md_btn_selector)
                .typeface(TvApplication.getTypeface(0), TvApplication.getTypeface(0))
                .build();

        // The positive button stays disabled until the input watchers enable it
        View positive = materialDialog.getActionButton(DialogAction.POSITIVE);
        positive.setActivated(true);
        positive.setEnabled(false);

        passwordField = (EditText) materialDialog.getCustomView().findViewById(R.id.etPassword);
        passwordField.addTextChangedListener(new ButtonStateWatcher(this, positive));

        // The phone button is looked up only when IS_AZERI is set; otherwise phoneLoginButton
        // stays null.
        if (BuildConfig.IS_AZERI) {
            phoneLoginButton = (Button) materialDialog.findViewById(R.id.btn_login_with_phone);
            // The phone button is routed to the same redirect callback as the dialog's neutral
            // action.
            phoneLoginButton.setOnClickListener(new NeutralClickListener(this, redirectCallback));
        }

        // The Facebook button gets no listeners here; setupFacebookLogin must be called after
        // construction to wire it.
        facebookButton = (LoginButton) materialDialog.getCustomView().findViewById(R.id.authButton);

        emailField = (EditText) materialDialog.getCustomView().findViewById(R.id.etEmail);
        emailField.addTextChangedListener(new EmailWatcher(this, positive));
        CheckBox checkBox = (CheckBox) materialDialog.getCustomView().findViewById(R.id.showPassword);

        checkBox.setOnCheckedChangeListener(new PasswordToggleListener(this, passwordField));

        applyAccentColor(checkBox);
        applyAccentColor(emailField);
        applyAccentColor(passwordField);


    }

    public void setupFacebookLogin(CallbackManager callbackManager, FacebookCallback<LoginResult> callback, View.OnClickListener clickListener) {
        facebookButton.setOnClickListener(clickListener);
        // Asks for the public profile and email permissions. The callback fires only when the host
        // activity forwards onActivityResult to the same callbackManager.
        facebookButton.setReadPermissions(Arrays.asList("public_profile", "email"));
        facebookButton.registerCallback(callbackManager, callback);
    }

    /**
     * Runs from the Facebook button's click listener, before the button starts its own login. A
     * Facebook session left from an earlier login is closed first, so the button starts a new
     * login instead of offering a logout.
     */
    public void startFacebookLogin() {
        LoginManager.getInstance().logOut();
    }

    public View getView() {
        return materialDialog.getView();
    }

    /**
     * The theme's widget color is read on every call. A value of 0 means the theme defines none,
     * so the drawer accent is used instead.
     */
    public void applyAccentColor(EditText editText) {
        int color = ThemeSingleton.get().widgetColor;
        // Fall back to the drawer accent when the theme defines no widget color
        if (color == 0) {
            color = context.getResources().getColor(R.color.material_drawer_accent);
        }
        MDTintHelper.setTint(editText, color);
    }

    /**
     * Same color choice as the EditText version, applied to the show-password checkbox.
     */
    public void applyAccentColor(CheckBox checkBox) {
        int color = ThemeSingleton.get().widgetColor;
        if (color == 0) {
            color = context.getResources().getColor(R.color.material_drawer_accent);
        }
        MDTintHelper.setTint(checkBox, color);
    }

    public void show() {
        materialDialog.show();
    }

    public String getEmail() {
        return emailField.getText().toString();
    }

    public String getPassword() {
        return passwordField.getText().toString();
    }

    /**
     * Closes the dialog; it is needed because autoDismiss is off and no button closes it by
     * itself.
     */
    public void dismiss() {
        materialDialog.dismiss();
    }
}
