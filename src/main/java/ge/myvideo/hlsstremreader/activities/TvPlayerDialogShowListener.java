/*
 * Runs the given Runnable when the dialog is shown, so its work happens once the dialog's views
 * are on screen.
 */
package ge.myvideo.hlsstremreader.activities;

import android.content.DialogInterface;

class TvPlayerDialogShowListener implements DialogInterface.OnShowListener {
  final TvPlayerOverlayActivity activity;

  final Runnable dialogShowRunnable;

  TvPlayerDialogShowListener(TvPlayerOverlayActivity activity, Runnable dialogShowRunnable) {
    this.activity = activity;
    this.dialogShowRunnable = dialogShowRunnable;
  }

  @Override
  public void onShow(DialogInterface dialog) {
    dialogShowRunnable.run();
  }
}
