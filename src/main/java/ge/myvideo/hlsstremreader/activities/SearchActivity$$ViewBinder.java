/*
 * Binds SearchActivity's search box, pager and tab strip to their layout views by id, after the
 * base binder has bound its own fields, and nulls the same three fields on unbind. If any of the
 * three ids is missing from the layout, findRequiredView fails during bind.
 */
package ge.myvideo.hlsstremreader.activities;

import android.view.View;

import az.myvideo.mobile.R;

import butterknife.ButterKnife.Finder;

public class SearchActivity$$ViewBinder<T extends SearchActivity> extends BaseMobileActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.searchbox, "field 'search'");
    target.search = finder.castView(view, R.id.searchbox, "field 'search'");
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.tabHost, "field 'tabHost'");
    target.tabHost = finder.castView(view, R.id.tabHost, "field 'tabHost'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.search = null;
    target.pager = null;
    target.tabHost = null;
  }
}
