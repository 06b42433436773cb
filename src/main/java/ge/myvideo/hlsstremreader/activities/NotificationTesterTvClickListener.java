/*
 * Passes a debounced click on its bound view to NotificationTester.onClick, with the view cast to
 * Button by the Finder supplied at binding time.
 */
package ge.myvideo.hlsstremreader.activities;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

class NotificationTesterTvClickListener extends DebouncingOnClickListener {
  final NotificationTester$$ViewBinder viewBinder;

  final NotificationTester target;

  final Finder finder;

  NotificationTesterTvClickListener(NotificationTester$$ViewBinder viewBinder,
      NotificationTester target, Finder finder) {
    this.viewBinder = viewBinder;

    this.target = target;

    this.finder = finder;
  }

  @Override
  public void doClick(View view) {
    // castParam casts the view for the first onClick parameter; the names and indices describe
    // that cast.
    this.target.onClick(finder.<Button>castParam(view, "doClick", 0, "onClick", 0));
  }
}
