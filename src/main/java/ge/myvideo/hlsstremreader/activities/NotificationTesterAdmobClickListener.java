/*
 * Forwards a debounced click to NotificationTester.onClick, handing over the clicked view as a
 * Button obtained through the binder's Finder.
 */
package ge.myvideo.hlsstremreader.activities;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

class NotificationTesterAdmobClickListener extends DebouncingOnClickListener {
  final NotificationTester$$ViewBinder viewBinder;

  final NotificationTester target;

  final Finder finder;

  NotificationTesterAdmobClickListener(NotificationTester$$ViewBinder viewBinder,
      NotificationTester target, Finder finder) {
    this.viewBinder = viewBinder;

    this.target = target;

    this.finder = finder;
  }

  @Override
  public void doClick(View view) {
    // The strings and zero indices tell castParam which listener and target method and parameter
    // positions the cast belongs to.
    this.target.onClick(finder.<Button>castParam(view, "doClick", 0, "onClick", 0));
  }
}
