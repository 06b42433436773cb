package ge.myvideo.hlsstremreader.presenters;

import android.view.View;

import az.myvideo.mobile.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Binds the twelve view fields of the video info panel: title, description, like, view and dislike
 * counts, the expand, like, dislike and favourite buttons, and the Facebook LikeView, ShareButton
 * and SendButton. bind finds each by id in source and casts it to the field's type; unbind nulls
 * each one again.
 */
public class VideoInfoPresenter$ViewHolder$$ViewBinder<T extends VideoInfoPresenter$ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The layout id is et_title but the field is tv_title; the description string names the field,
    // so errors point to tv_title.
    view = finder.findRequiredView(source, R.id.et_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.et_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tv_desc'");
    target.tv_desc = finder.castView(view, R.id.tv_desc, "field 'tv_desc'");
    view = finder.findRequiredView(source, R.id.tv_likes, "field 'tv_likes'");
    target.tv_likes = finder.castView(view, R.id.tv_likes, "field 'tv_likes'");
    view = finder.findRequiredView(source, R.id.tv_views, "field 'tv_views'");
    target.tv_views = finder.castView(view, R.id.tv_views, "field 'tv_views'");
    view = finder.findRequiredView(source, R.id.tv_dislikes, "field 'tv_dislikes'");
    target.tv_dislikes = finder.castView(view, R.id.tv_dislikes, "field 'tv_dislikes'");
    view = finder.findRequiredView(source, R.id.expand, "field 'expand'");
    target.expand = finder.castView(view, R.id.expand, "field 'expand'");
    view = finder.findRequiredView(source, R.id.ib_likes, "field 'ib_likes'");
    target.ib_likes = finder.castView(view, R.id.ib_likes, "field 'ib_likes'");
    view = finder.findRequiredView(source, R.id.ib_dislikes, "field 'ib_dislikes'");
    target.ib_dislikes = finder.castView(view, R.id.ib_dislikes, "field 'ib_dislikes'");
    view = finder.findRequiredView(source, R.id.ib_fav, "field 'ib_fav'");
    target.ib_fav = finder.castView(view, R.id.ib_fav, "field 'ib_fav'");
    // castView throws if the view found here is not the field's widget type.
    view = finder.findRequiredView(source, R.id.likeView, "field 'likeView'");
    target.likeView = finder.castView(view, R.id.likeView, "field 'likeView'");
    view = finder.findRequiredView(source, R.id.shareButton, "field 'shareButton'");
    target.shareButton = finder.castView(view, R.id.shareButton, "field 'shareButton'");
    view = finder.findRequiredView(source, R.id.sendButton, "field 'sendButton'");
    target.sendButton = finder.castView(view, R.id.sendButton, "field 'sendButton'");
  }

  /**
   * Clears the same twelve fields bind set, releasing the views.
   */
  @Override public void unbind(T target) {
    target.tv_title = null;
    target.tv_desc = null;
    target.tv_likes = null;
    target.tv_views = null;
    target.tv_dislikes = null;
    target.expand = null;
    target.ib_likes = null;
    target.ib_dislikes = null;
    target.ib_fav = null;
    target.likeView = null;
    target.shareButton = null;
    target.sendButton = null;
  }
}
