/*
 * Assigns the holder's title field from the view with id title on bind, and sets it back to null
 * on unbind.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.view.View;
import android.widget.TextView;

import az.myvideo.mobile.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MovieCategoryItemViewHolder$$ViewBinder<T extends MovieCategoryItemViewHolder> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    // Throws, naming 'title', if the view is missing or is not a TextView.
    target.title = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
  }

  @Override public void unbind(T target) {
    target.title = null;
  }
}
