/*
 * Copies the view with id toolbar into the activity's mToolbar field on bind and clears it on
 * unbind. The lookup is optional, so a layout without a toolbar leaves mToolbar null.
 */
package ge.myvideo.hlsstremreader.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;

import az.myvideo.mobile.R;

import butterknife.ButterKnife;

public class BaseMobileActivity$$ViewBinder<T extends ge.myvideo.hlsstremreader.activities.BaseMobileActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.toolbar, null);
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
  }
}
