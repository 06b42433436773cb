/*
 * Shows or hides the password as the checkbox changes. Checked switches the field to plain text
 * with no transformation; unchecked restores the password variation and the masking
 * transformation.
 */
package ge.myvideo.hlsstremreader.dialog;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;
import android.widget.EditText;

class PasswordToggleListener implements CompoundButton.OnCheckedChangeListener {
    final LoginDialog loginDialog;
    final EditText passwordField;

    PasswordToggleListener(LoginDialog loginDialog, EditText passwordField) {
        this.loginDialog = loginDialog;
        this.passwordField = passwordField;
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both the input type and the transformation method are set on each change, so the two
        // never disagree about whether the text is hidden.
        passwordField.setInputType(isChecked ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordField.setTransformationMethod(isChecked?null:PasswordTransformationMethod.getInstance());
    }
}
