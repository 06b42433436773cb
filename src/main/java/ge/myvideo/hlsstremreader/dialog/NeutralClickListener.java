package ge.myvideo.hlsstremreader.dialog;

import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.v;

/**
 * Forwards a click on the phone-login button to the redirect callback as if the dialog's NEUTRAL
 * action had been chosen.
 */
class NeutralClickListener implements View.OnClickListener {
    final LoginDialog loginDialog;
    final v callback;

    NeutralClickListener(LoginDialog loginDialog, v redirectCallback) {
        this.loginDialog = loginDialog;
        callback = redirectCallback;
    }


    @Override
    public void onClick(View v) {
        callback.a(loginDialog.materialDialog, DialogAction.NEUTRAL);
    }
}
