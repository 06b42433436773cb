/*
 * ButterKnife binder for VideoUserPresenter's holder. bind finds the subscribe button, the
 * username text and the avatar by id in the source and assigns them to the holder's fields; unbind
 * sets those fields back to null. findRequiredView makes bind fail if the layout lacks any of the
 * three ids, and the holder's constructor relies on b_subscribe and tv_username being set.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.view.View;

import az.myvideo.mobile.R;

import butterknife.ButterKnife;

public class VideoUserPresenter$ViewHolder$$ViewBinder<T extends VideoUserPresenter$ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.b_subscribe, "field 'b_subscribe'");
    // castView converts the found view to the field's declared type, here the holder's Button.
    target.b_subscribe = finder.castView(view, R.id.b_subscribe, "field 'b_subscribe'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tv_username'");
    target.tv_username = finder.castView(view, R.id.tv_username, "field 'tv_username'");
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar'");
    target.iv_avatar = finder.castView(view, R.id.iv_avatar, "field 'iv_avatar'");
  }

  @Override public void unbind(T target) {
    target.b_subscribe = null;
    target.tv_username = null;
    target.iv_avatar = null;
  }
}
