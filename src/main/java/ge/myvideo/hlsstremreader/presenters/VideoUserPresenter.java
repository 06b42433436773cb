/*
 * Presenter for a channel row. It inflates info_user, binds a ChannelInfo's name, avatar and click
 * actions, and shows the subscribe button as either subscribed or not subscribed. The action
 * listener given to the constructor is passed to every holder it binds. The two subscribe icons
 * are loaded in onCreateViewHolder and kept in fields that onBindViewHolder reads, so a holder
 * must be created before any bind.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import az.myvideo.mobile.R;

import ge.myvideo.tv.library.datatype.ChannelInfo;

public class VideoUserPresenter extends MVP.Presenter {

	/**
	 * Passed unchanged to each holder's bindActions during bind.
	 */
	UserActionListener actionListener;

	Drawable subscribedDrawable;
	Drawable subscribeDrawable;

	public VideoUserPresenter(UserActionListener actionListener) {
		super();
		this.actionListener = actionListener;
	}

	@Override
	public MVP.ViewHolder onCreateViewHolder(ViewGroup parent) {
		Context context = parent.getContext();
		// These are reloaded every time a holder is created and replace the previous drawables;
		// bind uses whichever were loaded last.
		subscribeDrawable = context.getResources().getDrawable(R.drawable.ic_subscribe_plus);
		subscribedDrawable = context.getResources().getDrawable(R.drawable.ic_subscribe_x);
		LayoutInflater inflater = LayoutInflater.from(context);
		return new VideoUserPresenter$ViewHolder(inflater.inflate(R.layout.info_user, parent, false));
	}

	@Override
	public void onBindViewHolder(MVP.ViewHolder viewHolder, Object item) {
		VideoUserPresenter$ViewHolder holder = (VideoUserPresenter$ViewHolder)viewHolder;
		ChannelInfo channelInfo = (ChannelInfo)item;
		holder.setUsername(channelInfo.getChannelName());
		holder.loadAvatar(channelInfo.getAvatarUrl());
		holder.bindActions(actionListener, channelInfo);
		// Subscribed channels show the x icon at the end of the button and the subscribed label;
		// others show the plus icon and the subscribe label. Both branches set the text and the
		// icon, so a reused button never keeps the state of the channel it showed before.
		if (channelInfo.getSubscribed()) {
			holder.b_subscribe.setCompoundDrawablesWithIntrinsicBounds(null,null,subscribedDrawable,null);
			holder.b_subscribe.setText(R.string.channel_subscribed);
		} else {
			holder.b_subscribe.setCompoundDrawablesWithIntrinsicBounds(null,null,subscribeDrawable,null);
			holder.b_subscribe.setText(R.string.channel_subscribe);
		}
	}

	@Override
	public void onUnbindViewHolder(MVP.ViewHolder viewHolder) {
		VideoUserPresenter$ViewHolder holder = (VideoUserPresenter$ViewHolder)viewHolder;
		// Clearing removes the click listeners, so the row stops reporting clicks for its previous
		// channel.
		holder.clear();
	}
}
