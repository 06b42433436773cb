/*
 * Logs each app bar offset change for ThemeDetailActivity and does nothing else; verticalOffset is
 * 0 when the bar is fully expanded and grows negative as it collapses.
 */
package ge.myvideo.hlsstremreader.activities;

import android.support.design.widget.AppBarLayout;

import ge.myvideo.tv.library.core.AppUtils;

class ThemeDetailOffsetChangedListener implements AppBarLayout.OnOffsetChangedListener {
  final ThemeDetailActivity activity;

  ThemeDetailOffsetChangedListener(ThemeDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    AppUtils.logInfo("ThemeDetailActivity", "onOffsetChanged() called with: appBarLayout = [" + appBarLayout + "], verticalOffset = [" + verticalOffset + "]");
  }
}
