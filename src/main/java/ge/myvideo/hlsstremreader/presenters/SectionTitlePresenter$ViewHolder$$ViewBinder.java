/*
 * In bind, looks up the section title text and the browse button by id and casts them to the
 * holder's field types; in unbind, sets both to null.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.view.View;

import az.myvideo.mobile.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SectionTitlePresenter$ViewHolder$$ViewBinder<T extends SectionTitlePresenter$ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // A missing id in the layout makes findRequiredView fail with the quoted field name.
    view = finder.findRequiredView(source, R.id.section_title, "field 'section_title'");
    target.section_title = finder.castView(view, R.id.section_title, "field 'section_title'");
    view = finder.findRequiredView(source, R.id.browseSection, "field 'browseSection'");
    target.browseSection = finder.castView(view, R.id.browseSection, "field 'browseSection'");
  }

  @Override public void unbind(T target) {
    target.section_title = null;
    target.browseSection = null;
  }
}
