/*
 * In bind, assigns the video card's thumbnail, title, duration, view count, subtitle and language
 * container views to the holder by id. In unbind, sets all six fields to null.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.view.View;

import az.myvideo.mobile.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MovieVideoPresenter$ViewHolder$$ViewBinder<T extends MovieVideoPresenter$ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails if its id is missing from the card layout, so the layout must hold all
    // six; castView then converts each view to its field's type.
    view = finder.findRequiredView(source, R.id.thumbnail, "field 'thumbnail'");
    target.thumbnail = finder.castView(view, R.id.thumbnail, "field 'thumbnail'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_duration, "field 'tv_duration'");
    target.tv_duration = finder.castView(view, R.id.tv_duration, "field 'tv_duration'");
    view = finder.findRequiredView(source, R.id.tv_views, "field 'tv_views'");
    target.tv_views = finder.castView(view, R.id.tv_views, "field 'tv_views'");
    view = finder.findRequiredView(source, R.id.subTitle, "field 'subTitle'");
    target.subTitle = finder.castView(view, R.id.subTitle, "field 'subTitle'");
    view = finder.findRequiredView(source, R.id.langsContainer, "field 'langsContainer'");
    target.langsContainer = finder.castView(view, R.id.langsContainer, "field 'langsContainer'");
  }

  /**
   * After this, the holder's setters and clear throw, because they use these fields without null
   * checks.
   */
  @Override public void unbind(T target) {
    target.thumbnail = null;
    target.title = null;
    target.tv_duration = null;
    target.tv_views = null;
    target.subTitle = null;
    target.langsContainer = null;
  }
}
