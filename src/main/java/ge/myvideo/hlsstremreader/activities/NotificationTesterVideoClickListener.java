/*
 * Debounced click handler for the video button that passes the clicked view, cast to a Button, to
 * the same tester onClick.
 */
package ge.myvideo.hlsstremreader.activities;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

class NotificationTesterVideoClickListener extends DebouncingOnClickListener {
  final NotificationTester$$ViewBinder binder;
  final NotificationTester tester;
  final ButterKnife.Finder finder;

  NotificationTesterVideoClickListener(NotificationTester$$ViewBinder binder, NotificationTester tester, ButterKnife.Finder finder) {
    super();
    this.binder = binder;
    this.tester = tester;
    this.finder = finder;
  }

  /**
   * The strings and indexes given to castParam only name the handler and parameter in the error
   * raised when the cast fails.
   */
  @Override public void doClick(View view) {
    tester.onClick(
        finder.<Button>castParam(view, "doClick", 0, "onClick", 0)
    );
  }
}
