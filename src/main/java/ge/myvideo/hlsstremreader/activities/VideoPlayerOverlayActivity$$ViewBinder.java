/*
 * Looks up the video player screen's views by id and stores them in the activity's fields after
 * the base binder has bound its own. unbind nulls the same fields, so the activity keeps no view
 * references.
 */
package ge.myvideo.hlsstremreader.activities;

import android.view.View;

import az.myvideo.mobile.R;

import butterknife.ButterKnife;

public class VideoPlayerOverlayActivity$$ViewBinder<T extends VideoPlayerOverlayActivity> extends BaseMobileActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first so inherited fields are set before this screen's fields.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is missing from the layout, and the quoted field name
    // labels that error.
    view = finder.findRequiredView(source, R.id.thumb, "field 'thumb'");
    target.thumb = finder.castView(view, R.id.thumb, "field 'thumb'");
    view = finder.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.rootView = finder.castView(view, R.id.rootView, "field 'rootView'");
    view = finder.findRequiredView(source, R.id.maincont, "field 'maincont'");
    target.maincont = finder.castView(view, R.id.maincont, "field 'maincont'");
    view = finder.findRequiredView(source, R.id.video_frame, "field 'videoPlayerContainer'");
    target.videoPlayerContainer = finder.castView(view, R.id.video_frame, "field 'videoPlayerContainer'");
    view = finder.findRequiredView(source, R.id.loader, "field 'loader'");
    target.loader = finder.castView(view, R.id.loader, "field 'loader'");
  }

  @Override public void unbind(T target) {
    // The base fields are released first, and then this screen's five fields are nulled.
    super.unbind(target);

    target.thumb = null;
    target.rootView = null;
    target.maincont = null;
    target.videoPlayerContainer = null;
    target.loader = null;
  }
}
