/*
 * Wires the four test buttons of NotificationTester. test_movie, test_video, test_tv and
 * test_admob must each exist in the layout, and each gets its own click listener built from this
 * binder, the target activity and the finder. unbind does nothing because no view fields are
 * stored.
 */
package ge.myvideo.hlsstremreader.activities;

import android.view.View;

import az.myvideo.mobile.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class NotificationTester$$ViewBinder<T extends NotificationTester> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.test_movie, "method 'onClick'");
    view.setOnClickListener(
      new NotificationTesterMovieClickListener(this, target, finder)
    );
    view = finder.findRequiredView(source, R.id.test_video, "method 'onClick'");
    view.setOnClickListener(
      new NotificationTesterVideoClickListener(this, target, finder)
    );
    view = finder.findRequiredView(source, R.id.test_tv, "method 'onClick'");
    view.setOnClickListener(
      new NotificationTesterTvClickListener(this, target, finder)
    );
    view = finder.findRequiredView(source, R.id.test_admob, "method 'onClick'");
    view.setOnClickListener(
      new NotificationTesterAdmobClickListener(this, target, finder)
    );
  }

  @Override public void unbind(T target) {
  }
}
