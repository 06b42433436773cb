/*
 * Binds the logo, title and card views of a wide user-channel card holder: bind looks up each
 * required id in source and casts it into its field, and unbind nulls the three fields again.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.view.View;

import az.myvideo.mobile.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class UserChannelWidePresenter$ViewHolder$$ViewBinder<T extends UserChannelWidePresenter$ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks this id, and castView throws if the view is not
    // of the field's type.
    view = finder.findRequiredView(source, R.id.chanLogo, "field 'chanLogo'");
    target.chanLogo = finder.castView(view, R.id.chanLogo, "field 'chanLogo'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.cardView, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.cardView, "field 'cardView'");
  }

  @Override public void unbind(T target) {
    target.chanLogo = null;
    target.title = null;
    target.cardView = null;
  }
}
