/*
 * Wires the movie card's cover and two title views into the holder's fields by id in bind, and
 * sets the same fields back to null in unbind.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.view.View;

import az.myvideo.mobile.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MoviePresenter$ViewHolder$$ViewBinder<T extends MoviePresenter$ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing from the layout, and the quoted string names the
    // field in that failure.
    view = finder.findRequiredView(source, R.id.movieCover, "field 'movieCover'");
    target.movieCover = finder.castView(view, R.id.movieCover, "field 'movieCover'");
    view = finder.findRequiredView(source, R.id.titleLocalized, "field 'titleLocalized'");
    target.titleLocalized = finder.castView(view, R.id.titleLocalized, "field 'titleLocalized'");
    view = finder.findRequiredView(source, R.id.titleOriginal, "field 'titleOriginal'");
    target.titleOriginal = finder.castView(view, R.id.titleOriginal, "field 'titleOriginal'");
  }

  @Override public void unbind(T target) {
    target.movieCover = null;
    target.titleLocalized = null;
    target.titleOriginal = null;
  }
}
