package ge.myvideo.hlsstremreader.activities;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Retry button of the no-connection dialog: closes it and starts the screen again.
 */
class DialogButtonListener implements MaterialDialog.SingleButtonCallback {
    final BaseMobileActivity activity;

    DialogButtonListener(BaseMobileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        activity.dismissAndRestart(dialog);
    }
}
