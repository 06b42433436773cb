/*
 * Single click listener for one channel row's subscribe button and avatar. It uses the clicked
 * view's id to decide which UserActionListener callback to call, and passes the channel it was
 * built with. Clicks from views with any other id do nothing.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.view.View;

import az.myvideo.mobile.R;

import ge.myvideo.tv.library.datatype.ChannelInfo;

class VideoUserClickListener implements View.OnClickListener {

	final VideoUserPresenter$ViewHolder holder;
	final UserActionListener listener;
	final ChannelInfo channel;

	VideoUserClickListener(VideoUserPresenter$ViewHolder holder, UserActionListener listener, ChannelInfo channel) {
		this.holder = holder;
		this.listener = listener;
		this.channel = channel;
	}

	@Override
	public void onClick(View v) {
		int i = v.getId();
		// Both the subscribe button and the avatar register this same instance, so the view id is
		// the only way to tell them apart.
		if (i == R.id.b_subscribe) {
			listener.onSubscribeClick(channel);
		} else if (i == R.id.iv_avatar) {
			listener.onAvatarClick(channel);
		}
	}
}
