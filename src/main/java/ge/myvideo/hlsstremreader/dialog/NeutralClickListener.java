/*
 * Lets a plain button act as the dialog's neutral action. It calls the given callback with the
 * LoginDialog's MaterialDialog and DialogAction.NEUTRAL, just as the neutral button would.
 */
package ge.myvideo.hlsstremreader.dialog;

import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class NeutralClickListener implements View.OnClickListener {
    final LoginDialog loginDialog;
    final MaterialDialog.SingleButtonCallback callback;

    NeutralClickListener(LoginDialog loginDialog, MaterialDialog.SingleButtonCallback redirectCallback) {
        this.loginDialog = loginDialog;
        callback = redirectCallback;
    }


    @Override
    public void onClick(View v) {
        callback.onClick(loginDialog.materialDialog, DialogAction.NEUTRAL);
    }
}
