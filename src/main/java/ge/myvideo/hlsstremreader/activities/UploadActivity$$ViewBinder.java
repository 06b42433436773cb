/*
 * Binds UploadActivity's annotated view fields and its two click handlers to views in the inflated
 * layout, and clears those fields again in unbind. bind lets the parent binder fill the base
 * class's views first. It then looks up each id with findRequiredView, casts the view to the
 * field's type with castView, and stores it on the target. The quoted text passed to each call
 * only names the field or method in error messages. unbind also runs the parent first, then nulls
 * each field bound here.
 */
package ge.myvideo.hlsstremreader.activities;

import android.view.View;

import az.myvideo.mobile.R;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

public class UploadActivity$$ViewBinder<T extends UploadActivity> extends BaseMobileActivity$$ViewBinder<T> {
  /**
   * Every lookup here is required. If the layout lacks any of these ids, findRequiredView throws,
   * and a view of the wrong class makes castView throw, so bind stops before any later field in
   * the list is assigned.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    // The parent binder runs before this subclass's lookups, and unbind keeps the same order,
    // parent first.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.btn_upload, "field 'btn_upload'");
    target.btn_upload = finder.castView(view, R.id.btn_upload, "field 'btn_upload'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel'");
    target.btn_cancel = finder.castView(view, R.id.btn_cancel, "field 'btn_cancel'");
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btn_ok'");
    target.btn_ok = finder.castView(view, R.id.btn_ok, "field 'btn_ok'");
    view = finder.findRequiredView(source, R.id.progressbar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressbar, "field 'progressBar'");
    // Field names and ids differ in several places: container/mainContent, et_desc/et_description,
    // niceSpinner/chosen and actionSelectors/actionSelector. The id decides which view is found;
    // the quoted name only labels the error.
    view = finder.findRequiredView(source, R.id.mainContent, "field 'container'");
    target.container = finder.castView(view, R.id.mainContent, "field 'container'");
    view = finder.findRequiredView(source, R.id.video_view, "field 'video_view'");
    target.video_view = finder.castView(view, R.id.video_view, "field 'video_view'");
    view = finder.findRequiredView(source, R.id.videoContainer, "field 'videoContainer'");
    target.videoContainer = finder.castView(view, R.id.videoContainer, "field 'videoContainer'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.et_title, "field 'et_title'");
    target.et_title = finder.castView(view, R.id.et_title, "field 'et_title'");
    view = finder.findRequiredView(source, R.id.et_description, "field 'et_desc'");
    target.et_desc = finder.castView(view, R.id.et_description, "field 'et_desc'");
    view = finder.findRequiredView(source, R.id.textProgress, "field 'textProgress'");
    target.textProgress = finder.castView(view, R.id.textProgress, "field 'textProgress'");
    view = finder.findRequiredView(source, R.id.tv_description, "field 'tv_description'");
    target.tv_description = finder.castView(view, R.id.tv_description, "field 'tv_description'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.priv, "field 'priv'");
    target.priv = finder.castView(view, R.id.priv, "field 'priv'");
    view = finder.findRequiredView(source, R.id.pub, "field 'pub'");
    target.pub = finder.castView(view, R.id.pub, "field 'pub'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.step1, "field 'step1'");
    target.step1 = finder.castView(view, R.id.step1, "field 'step1'");
    view = finder.findRequiredView(source, R.id.step2, "field 'step2'");
    target.step2 = finder.castView(view, R.id.step2, "field 'step2'");
    view = finder.findRequiredView(source, R.id.step3, "field 'step3'");
    target.step3 = finder.castView(view, R.id.step3, "field 'step3'");
    view = finder.findRequiredView(source, R.id.step4, "field 'step4'");
    target.step4 = finder.castView(view, R.id.step4, "field 'step4'");
    view = finder.findRequiredView(source, R.id.chosen, "field 'niceSpinner'");
    target.niceSpinner = finder.castView(view, R.id.chosen, "field 'niceSpinner'");
    view = finder.findRequiredView(source, R.id.waveView, "field 'waveView'");
    target.waveView = finder.castView(view, R.id.waveView, "field 'waveView'");
    view = finder.findRequiredView(source, R.id.actionSelector, "field 'actionSelectors'");
    target.actionSelectors = finder.castView(view, R.id.actionSelector, "field 'actionSelectors'");
    view = finder.findRequiredView(source, R.id.tv_cam, "field 'tv_cam'");
    target.tv_cam = finder.castView(view, R.id.tv_cam, "field 'tv_cam'");
    view = finder.findRequiredView(source, R.id.tv_gal, "field 'tv_gal'");
    target.tv_gal = finder.castView(view, R.id.tv_gal, "field 'tv_gal'");
    // These two ids get click handlers, not fields. Each view goes into the local variable only
    // and is never stored on the target.
    view = finder.findRequiredView(source, R.id.captureCamera, "method 'captureCamera'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap starts a single
    // camera request.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // target is final so the anonymous listener can capture it. The clicked view p0 is
          // ignored, and the activity's no-argument handler runs.
          target.captureCamera(
          );
        }
      });
    view = finder.findRequiredView(source, R.id.chooseFromGallery, "method 'chooseFromGallery'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // Same wiring as the camera handler, using the gallery picker method.
          target.chooseFromGallery(
          );
        }
      });
  }

  /**
   * After this runs, every field listed below reads null on the target, so the activity must not
   * touch these views past this point.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.btn_upload = null;
    target.btn_cancel = null;
    target.btn_ok = null;
    target.progressBar = null;
    target.container = null;
    target.video_view = null;
    target.videoContainer = null;
    target.toolbar = null;
    target.et_title = null;
    target.et_desc = null;
    target.textProgress = null;
    target.tv_description = null;
    target.tv_title = null;
    target.priv = null;
    target.pub = null;
    target.scrollView = null;
    target.step1 = null;
    target.step2 = null;
    target.step3 = null;
    target.step4 = null;
    target.niceSpinner = null;
    target.waveView = null;
    target.actionSelectors = null;
    target.tv_cam = null;
    target.tv_gal = null;
  }
}
