/*
 * Debounced click handler for the movie button that hands the clicked view, cast to a Button, to
 * the tester's onClick.
 */
package ge.myvideo.hlsstremreader.activities;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

class NotificationTesterMovieClickListener extends DebouncingOnClickListener {
  final NotificationTester$$ViewBinder binder;
  final NotificationTester tester;
  final ButterKnife.Finder finder;

  NotificationTesterMovieClickListener(NotificationTester$$ViewBinder binder, NotificationTester tester, ButterKnife.Finder finder) {
    super();
    this.binder = binder;
    this.tester = tester;
    this.finder = finder;
  }

  /**
   * castParam checks that the view fits the Button parameter; the method names and indexes only
   * describe the error raised when it does not.
   */
  @Override public void doClick(View view) {
    tester.onClick(
        finder.<Button>castParam(view, "doClick", 0, "onClick", 0)
    );
  }
}
