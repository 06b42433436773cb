/*
 * Binds MainActivity's views after the base class has bound its own. Each field is looked up by
 * view id through findRequiredView, which requires the view to exist, and is then cast to the
 * field's type. Unbind releases the base views first, then nulls every field bound here, so the
 * activity keeps no view references.
 */
package ge.myvideo.hlsstremreader.activities;

import android.view.View;

import az.myvideo.mobile.R;

import butterknife.ButterKnife;

public class MainActivity$$ViewBinder<T extends MainActivity> extends BaseMobileActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Base views are bound first, so MainActivity's fields are set only after the inherited ones.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");

    view = finder.findRequiredView(source, R.id.tabHost, "field 'tabHost'");
    target.tabHost = finder.castView(view, R.id.tabHost, "field 'tabHost'");

    view = finder.findRequiredView(source, R.id.toolbarContainer, "field 'mToolbarContainer'");
    target.mToolbarContainer = finder.castView(view, R.id.toolbarContainer, "field 'mToolbarContainer'");

    view = finder.findRequiredView(source, R.id.content, "field 'fragmentContainer'");
    target.fragmentContainer = finder.castView(view, R.id.content, "field 'fragmentContainer'");

    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.pager = null;
    target.tabHost = null;
    target.mToolbarContainer = null;
    target.fragmentContainer = null;
    target.webView = null;
  }
}
