/*
 * Fills a LoadMoreViewHolder's cardView and button fields from its view tree by resource id, and
 * sets them back to null on unbind.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageButton;

import az.myvideo.mobile.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class LoadMoreViewHolder$$ViewBinder<T extends LoadMoreViewHolder> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    // Each lookup throws if the id is absent or the view has the wrong type, and the message names
    // the quoted field.
    target.cardView = finder.castView((View) finder.findRequiredView(source, R.id.cardView, "field 'cardView'"), R.id.cardView, "field 'cardView'");
    target.button = finder.castView((View) finder.findRequiredView(source, R.id.button, "field 'button'"), R.id.button, "field 'button'");
  }

  @Override public void unbind(T target) {
    target.cardView = null;
    target.button = null;
  }
}
