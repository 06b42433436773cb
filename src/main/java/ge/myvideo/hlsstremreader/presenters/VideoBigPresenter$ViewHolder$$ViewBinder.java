/*
 * Fills the five view fields of a big video card holder: thumbnail, title, info, author and
 * duration. bind finds each view by id in source and casts it to the field's type; unbind nulls
 * all five, so the holder no longer refers to the layout.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.view.View;

import az.myvideo.mobile.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class VideoBigPresenter$ViewHolder$$ViewBinder<T extends VideoBigPresenter$ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw, with the quoted field name in the message.
    view = finder.findRequiredView(source, R.id.thumb, "field 'thumb'");
    target.thumb = finder.castView(view, R.id.thumb, "field 'thumb'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.info, "field 'info'");
    target.info = finder.castView(view, R.id.info, "field 'info'");
    view = finder.findRequiredView(source, R.id.author, "field 'author'");
    target.author = finder.castView(view, R.id.author, "field 'author'");
    view = finder.findRequiredView(source, R.id.tv_duration, "field 'tv_duration'");
    target.tv_duration = finder.castView(view, R.id.tv_duration, "field 'tv_duration'");
  }

  /**
   * Nulls the fields in the same set bind filled.
   */
  @Override public void unbind(T target) {
    target.thumb = null;
    target.title = null;
    target.info = null;
    target.author = null;
    target.tv_duration = null;
  }
}
