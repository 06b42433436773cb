package ge.myvideo.tv.library.helpers;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Starts platform alert dialogs.
 */
public class AlertDialogFactory {

    /**
     * A builder whose message is the given string resource; the caller adds buttons and creates
     * the dialog.
     */
    public static AlertDialog.Builder createAlertBuilderForResource(Context context, int messageResId) {
        return new AlertDialog.Builder(context).setMessage(messageResId);
    }
}
