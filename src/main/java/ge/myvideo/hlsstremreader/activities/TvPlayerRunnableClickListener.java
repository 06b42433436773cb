/*
 * Runs the supplied Runnable on every click of the bound view, letting a click trigger any
 * prepared action.
 */
package ge.myvideo.hlsstremreader.activities;

import android.view.View;

class TvPlayerRunnableClickListener implements View.OnClickListener {
  final TvPlayerOverlayActivity activity;

  final Runnable runnable;

  TvPlayerRunnableClickListener(TvPlayerOverlayActivity activity, Runnable runnable) {
    this.activity = activity;
    this.runnable = runnable;
  }

  @Override
  public void onClick(View v) {
    runnable.run();
  }
}
