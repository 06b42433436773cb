/*
 * Binds the verification screen's toolbar, authButton and et_code into the activity's fields.
 * Clicks on authButton and on the resend view go to listeners that are given this binder and the
 * target. All four views are required, so a layout missing any of these ids fails at bind time.
 * Unbind clears only the three fields.
 */
package ge.myvideo.hlsstremreader.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import az.myvideo.mobile.R;

import butterknife.ButterKnife;

public class CodeVerificationActivity$$ViewBinder<T extends ge.myvideo.hlsstremreader.activities.CodeVerificationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.authButton, "field 'authButton' and method 'auth'");
    target.authButton = finder.castView(view, R.id.authButton, "field 'authButton'");
    view.setOnClickListener(new AuthClickListener(this, target));
    view = finder.findRequiredView(source, R.id.et_code, "field 'et_code'");
    target.et_code = finder.castView(view, R.id.et_code, "field 'et_code'");
    // The resend view is not kept in a field; it only gets a click listener.
    view = finder.findRequiredView(source, R.id.resend, "method 'resend'");
    view.setOnClickListener(new ResendClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.authButton = null;
    target.et_code = null;
  }
}
