/*
 * ButterKnife binder for VideoPresenter's holder. bind finds the five card views by id in the
 * source and assigns each to the field of the same name; unbind sets those same fields back to
 * null. Each lookup uses findRequiredView, so a layout missing any of these ids fails during bind
 * instead of leaving a null field. The holder's constructor depends on bind having filled title,
 * info and tv_duration before it sets their typefaces.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.view.View;

import az.myvideo.mobile.R;

import butterknife.ButterKnife;

public class VideoPresenter$ViewHolder$$ViewBinder<T extends VideoPresenter$ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
      View view;
      view = finder.findRequiredView(source, R.id.thumb, "field 'thumb'");
      // castView converts the found view to the field's declared type; the description string
      // names the field in the error if the cast fails.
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

    @Override public void unbind(T target) {
      // After unbind, calling the holder's setters or clear would throw, because they use these
      // fields.
      target.thumb = null;
      target.title = null;
      target.info = null;
      target.author = null;
      target.tv_duration = null;
    }
  }
