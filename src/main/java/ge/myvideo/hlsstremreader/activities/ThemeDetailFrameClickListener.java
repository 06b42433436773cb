/*
 * Sends a debounced click on the bound frame view to ThemeDetailActivity.onFrameClicked.
 */
package ge.myvideo.hlsstremreader.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ThemeDetailFrameClickListener extends DebouncingOnClickListener {
  final ThemeDetailActivity$$ViewBinder viewBinder;

  final ThemeDetailActivity target;

  ThemeDetailFrameClickListener(ThemeDetailActivity$$ViewBinder viewBinder,
      ThemeDetailActivity target) {
    this.viewBinder = viewBinder;

    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onFrameClicked();
  }
}
