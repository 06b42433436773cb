/*
 * Binds the video_frame view into videoPlayerContainer after the superclass binding, and clears
 * that field on unbind after the superclass unbinds. findRequiredView makes binding fail if the
 * layout lacks the view.
 */
package ge.myvideo.hlsstremreader.activities;

import android.view.View;

import az.myvideo.mobile.R;

import butterknife.ButterKnife.Finder;

public class MoviePlayerOverlayActivity$$ViewBinder<T extends MoviePlayerOverlayActivity> extends BaseMobileActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.video_frame, "field 'videoPlayerContainer'");
    target.videoPlayerContainer = finder.castView(view, R.id.video_frame, "field 'videoPlayerContainer'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.videoPlayerContainer = null;
  }
}
