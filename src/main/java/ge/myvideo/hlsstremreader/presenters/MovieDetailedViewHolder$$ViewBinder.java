/*
 * Wires the six views of a detailed movie card into a MovieDetailedViewHolder. bind looks up each
 * view by its id in the source, casts it to the field's type and stores it. unbind sets all six
 * fields back to null.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import az.myvideo.mobile.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MovieDetailedViewHolder$$ViewBinder<T extends MovieDetailedViewHolder> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    // A missing id, or a view of the wrong type, throws an exception whose message names the
    // quoted field.
    target.movieCover = finder.castView((View) finder.findRequiredView(source, R.id.movieCover, "field 'movieCover'"), R.id.movieCover, "field 'movieCover'");
    target.titleLocalized = finder.castView((View) finder.findRequiredView(source, R.id.titleLocalized, "field 'titleLocalized'"), R.id.titleLocalized, "field 'titleLocalized'");
    target.titleOriginal = finder.castView((View) finder.findRequiredView(source, R.id.titleOriginal, "field 'titleOriginal'"), R.id.titleOriginal, "field 'titleOriginal'");
    target.tv_imdb = finder.castView((View) finder.findRequiredView(source, R.id.tv_imdb, "field 'tv_imdb'"), R.id.tv_imdb, "field 'tv_imdb'");
    target.tv_year = finder.castView((View) finder.findRequiredView(source, R.id.tv_year, "field 'tv_year'"), R.id.tv_year, "field 'tv_year'");
    target.iv_indicator_imdb = finder.castView((View) finder.findRequiredView(source, R.id.iv_indicator_imdb, "field 'iv_indicator_imdb'"), R.id.iv_indicator_imdb, "field 'iv_indicator_imdb'");
  }

  @Override public void unbind(T target) {
    // Fields are cleared in the order they were bound, and after this the holder no longer refers
    // to its views.
    target.movieCover = null;
    target.titleLocalized = null;
    target.titleOriginal = null;
    target.tv_imdb = null;
    target.tv_year = null;
    target.iv_indicator_imdb = null;
  }
}
