/*
 * Fills the three view fields of a user-channel card holder from an inflated layout: bind finds
 * each required view by its id in source and casts it to the field's type, and unbind sets the
 * same fields back to null.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.view.View;

import az.myvideo.mobile.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class UserChannelPresenter$ViewHolder$$ViewBinder<T extends UserChannelPresenter$ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // If no view has this id, findRequiredView throws, and the quoted text names the field in the
    // error.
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
