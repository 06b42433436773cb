/*
 * Expands the activity's app bar fully, with animation, whenever the bound view is clicked.
 */
package ge.myvideo.hlsstremreader.activities;

import android.view.View;

class ThemeDetailAppBarExpandListener implements View.OnClickListener {
  final ThemeDetailActivity activity;

  ThemeDetailAppBarExpandListener(ThemeDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    this.activity.app_bar.setExpanded(true, true);
  }
}
