/*
 * Binds PhoneAuthActivity's toolbar, phone number field and prefix button, and attaches click
 * listeners to the prefix button and the next button. Each view is required, so a missing id fails
 * the binding. unbind clears the three fields but leaves the listeners on their views.
 */
package ge.myvideo.hlsstremreader.activities;

import android.view.View;

import az.myvideo.mobile.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class PhoneAuthActivity$$ViewBinder<T extends PhoneAuthActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.et_phone_num, "field 'et_phone_num'");
    target.et_phone_num = finder.castView(view, R.id.et_phone_num, "field 'et_phone_num'");
    // The prefix view is looked up once and serves both as a field and as a click target.
    view = finder.findRequiredView(source, R.id.input_prefix, "field 'prefixButton' and method 'showPrefixDialog'");
    target.prefixButton = finder.castView(view, R.id.input_prefix, "field 'prefixButton'");
    view.setOnClickListener(
      new PhoneAuthPrefixClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.next, "method 'auth'");
    view.setOnClickListener(
      new PhoneAuthAuthClickListener(this, target)
    );
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.et_phone_num = null;
    target.prefixButton = null;
  }
}
