/*
 * A click listener whose onClick does nothing; setting it makes the view clickable, so taps stop
 * there without any action.
 */
package ge.myvideo.hlsstremreader.activities;

import android.view.View;

class TvPlayerEmptyClickListener implements View.OnClickListener {
  final TvPlayerOverlayActivity activity;

  TvPlayerEmptyClickListener(TvPlayerOverlayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
  }
}
