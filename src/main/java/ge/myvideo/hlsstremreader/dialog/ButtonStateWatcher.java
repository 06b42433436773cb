package ge.myvideo.hlsstremreader.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * Watches the password field: the positive button is enabled only while both the email and the
 * password are non-empty. It is attached before the email field is looked up, so a missing email
 * field counts as empty.
 */
class ButtonStateWatcher implements TextWatcher {
    final LoginDialog loginDialog;
    final View positiveButton;

    ButtonStateWatcher(LoginDialog loginDialog, View positiveButton) {
        this.loginDialog = loginDialog;
        this.positiveButton = positiveButton;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean hasEmail = loginDialog.emailField != null && !TextUtils.isEmpty(loginDialog.emailField.getText());
        positiveButton.setEnabled(hasEmail && !TextUtils.isEmpty(s));
    }
}
