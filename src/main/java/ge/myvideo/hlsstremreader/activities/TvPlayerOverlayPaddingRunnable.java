/*
 * Clears the padding of the view's parent on all four sides. The assert only runs with assertions
 * enabled; otherwise a null parent throws NullPointerException.
 */
package ge.myvideo.hlsstremreader.activities;

import android.view.View;
import android.view.ViewGroup;

class TvPlayerOverlayPaddingRunnable implements Runnable {
  final TvPlayerOverlayActivity activity;

  final View view;

  TvPlayerOverlayPaddingRunnable(TvPlayerOverlayActivity activity, View view) {
    this.activity = activity;
    this.view = view;
  }

  @Override
  public void run() {
    ViewGroup parent = (ViewGroup) this.view.getParent();
    assert parent != null;
    parent.setPadding(0, 0, 0, 0);
  }
}
