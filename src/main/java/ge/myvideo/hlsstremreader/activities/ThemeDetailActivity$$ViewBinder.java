/*
 * Looks up each view ThemeDetailActivity needs by layout id, casts it to the field's type and
 * stores it, after the base binder has handled its own fields. The videoCont view also gets a
 * click listener that forwards each tap to onFrameClicked, so that method can only run once
 * binding is done. unbind calls the base first and then nulls all sixteen fields; the click
 * listener stays on the view.
 */
package ge.myvideo.hlsstremreader.activities;

import android.view.View;

import az.myvideo.mobile.R;

import butterknife.ButterKnife.Finder;

public class ThemeDetailActivity$$ViewBinder<T extends ThemeDetailActivity> extends BaseMobileActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbar_layout'");
    target.toolbar_layout = finder.castView(view, R.id.toolbar_layout, "field 'toolbar_layout'");
    view = finder.findRequiredView(source, R.id.tabHost, "field 'tabHost'");
    target.tabHost = finder.castView(view, R.id.tabHost, "field 'tabHost'");
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.desc, "field 'desc'");
    target.desc = finder.castView(view, R.id.desc, "field 'desc'");
    view = finder.findRequiredView(source, R.id.videos, "field 'videos'");
    target.videos = finder.castView(view, R.id.videos, "field 'videos'");
    view = finder.findRequiredView(source, R.id.dateEnt, "field 'dateEnt'");
    target.dateEnt = finder.castView(view, R.id.dateEnt, "field 'dateEnt'");
    view = finder.findRequiredView(source, R.id.subscribers, "field 'subscribers'");
    target.subscribers = finder.castView(view, R.id.subscribers, "field 'subscribers'");
    view = finder.findRequiredView(source, R.id.ib_avatar, "field 'ib_avatar'");
    target.ib_avatar = finder.castView(view, R.id.ib_avatar, "field 'ib_avatar'");
    view = finder.findRequiredView(source, R.id.thumb, "field 'thumb'");
    target.thumb = finder.castView(view, R.id.thumb, "field 'thumb'");
    // The message names both the field and the click method, so a missing videoCont view reports
    // both bindings in the failure.
    view = finder.findRequiredView(source, R.id.videoCont, "field 'videoCont' and method 'onFrameClicked'");
    target.videoCont = finder.castView(view, R.id.videoCont, "field 'videoCont'");
    // The anonymous listener captures target, which is why that parameter is final. The clicked
    // view p0 is ignored.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onFrameClicked();
        }
      }
    );
    view = finder.findRequiredView(source, R.id.playIcon, "field 'playIcon'");
    target.playIcon = finder.castView(view, R.id.playIcon, "field 'playIcon'");
    view = finder.findRequiredView(source, R.id.app_bar, "field 'app_bar'");
    target.app_bar = finder.castView(view, R.id.app_bar, "field 'app_bar'");
    // The field name differs from the id here: the view with id video_frame is stored in
    // videoPlayerContainer, the container that playVideo builds the player into.
    view = finder.findRequiredView(source, R.id.video_frame, "field 'videoPlayerContainer'");
    target.videoPlayerContainer = finder.castView(view, R.id.video_frame, "field 'videoPlayerContainer'");
    view = finder.findRequiredView(source, R.id.loader, "field 'loader'");
    target.loader = finder.castView(view, R.id.loader, "field 'loader'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // After unbind, any use of these fields from the activity throws a NullPointerException.
    target.toolbar = null;
    target.toolbar_layout = null;
    target.tabHost = null;
    target.pager = null;
    target.title = null;
    target.desc = null;
    target.videos = null;
    target.dateEnt = null;
    target.subscribers = null;
    target.ib_avatar = null;
    target.thumb = null;
    target.videoCont = null;
    target.playIcon = null;
    target.app_bar = null;
    target.videoPlayerContainer = null;
    target.loader = null;
  }
}
