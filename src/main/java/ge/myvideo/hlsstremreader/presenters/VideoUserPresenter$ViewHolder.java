/*
 * Holder for a channel row with a subscribe button, a username and an avatar. ButterKnife binds
 * the three views and the constructor sets their typefaces. VideoUserPresenter fills the row with
 * setUsername, loadAvatar and bindActions. clear empties the text and the image and removes both
 * click listeners, so an unbound row cannot report clicks for the channel it showed before.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import az.myvideo.mobile.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import ge.myvideo.tv.library.RoundedCornersTransformation;
import ge.myvideo.tv.library.core.TvApplication;
import ge.myvideo.tv.library.datatype.ChannelInfo;

class VideoUserPresenter$ViewHolder extends MVP.ViewHolder {

	@Bind(R.id.b_subscribe)
	Button b_subscribe;

	@Bind(R.id.tv_username)
	TextView tv_username;

	@Bind(R.id.iv_avatar)
	ImageView iv_avatar;

	public VideoUserPresenter$ViewHolder(View view) {
		super(view);
		// Must run before the typeface calls, which use the fields that bind assigns.
		ButterKnife.bind(this, view);
		tv_username.setTypeface(TvApplication.getTypeface(0));
		b_subscribe.setTypeface(TvApplication.getTypeface(0));
	}

	public void setUsername(String username) {
		this.tv_username.setText(username);
	}

	public void clear() {
		tv_username.setText("");
		iv_avatar.setImageDrawable(null);
		// Removing the listeners also drops their reference to the old ChannelInfo and action
		// listener.
		b_subscribe.setOnClickListener(null);
		iv_avatar.setOnClickListener(null);
	}

	/**
	 * thumbnail(0.1f) first shows a tenth-size version of the image, then cross-fades to the full
	 * image, whose corners are rounded by RoundedCornersTransformation.
	 */
	public void loadAvatar(String imageUrl) {
		Glide.with(TvApplication.getAppContext())
			.load(imageUrl)
			.thumbnail(0.1f)
			.crossFade()
			.transform(new RoundedCornersTransformation(iv_avatar.getContext(), 12, 15))
			.into(iv_avatar);
	}

	public void bindActions(UserActionListener actionListener, ChannelInfo channelInfo) {
		// One listener serves both views and tells them apart by view id; a new one is created on
		// each bind, so it always carries the current channel.
		VideoUserClickListener listener = new VideoUserClickListener(this, actionListener, channelInfo);
		b_subscribe.setOnClickListener(listener);
		iv_avatar.setOnClickListener(listener);
	}
}
