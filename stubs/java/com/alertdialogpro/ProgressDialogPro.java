// Stand-in for AlertDialogPro's progress dialog (the library is not served): the framework's ProgressDialog.
package com.alertdialogpro;

import android.app.ProgressDialog;
import android.content.Context;

public class ProgressDialogPro extends ProgressDialog {

    public ProgressDialogPro(Context context) {
        super(context);
    }
}
