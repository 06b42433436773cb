/*
 * Logs each touch and tells the activity the overlay was touched. Returning false leaves the event
 * unconsumed, so the view still handles it normally.
 */
package ge.myvideo.hlsstremreader.activities;

import android.view.MotionEvent;
import android.view.View;

import ge.myvideo.tv.library.core.AppUtils;

class TvPlayerOverlayTouchListener implements View.OnTouchListener {
  final TvPlayerOverlayActivity activity;

  TvPlayerOverlayTouchListener(TvPlayerOverlayActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    AppUtils.logInfo("TvPlayerOverlayActivity", "TOUCH ED SUPER RV");
    this.activity.onOverlayTouched();
    return false;
  }
}
