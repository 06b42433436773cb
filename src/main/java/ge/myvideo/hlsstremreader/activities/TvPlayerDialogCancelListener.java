/*
 * Dismisses the activity's dialog field when a dialog is cancelled; it acts on activity.dialog,
 * not on the dialog argument.
 */
package ge.myvideo.hlsstremreader.activities;

import android.content.DialogInterface;

class TvPlayerDialogCancelListener implements DialogInterface.OnCancelListener {
  final TvPlayerOverlayActivity activity;

  TvPlayerDialogCancelListener(TvPlayerOverlayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    this.activity.dialog.dismiss();
  }
}
