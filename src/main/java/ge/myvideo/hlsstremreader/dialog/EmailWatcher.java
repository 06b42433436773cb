package ge.myvideo.hlsstremreader.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * Watches the email field: the positive button is enabled only while both the email and the
 * password are non-empty.
 */
class EmailWatcher implements TextWatcher {
    final LoginDialog loginDialog;
    final View positiveButton;

    EmailWatcher(LoginDialog loginDialog, View positiveButton) {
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
        positiveButton.setEnabled(!TextUtils.isEmpty(s) && !TextUtils.isEmpty(loginDialog.passwordField.getText()));
    }
}
