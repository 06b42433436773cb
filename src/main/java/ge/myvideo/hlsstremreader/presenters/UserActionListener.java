/*
 * Callbacks for a channel's avatar and subscribe button; VideoUserClickListener chooses which one
 * to call from the clicked view's id.
 */
package ge.myvideo.hlsstremreader.presenters;

import ge.myvideo.tv.library.datatype.ChannelInfo;

public interface UserActionListener {
	public void onAvatarClick(ChannelInfo channelInfo);
	public void onSubscribeClick(ChannelInfo channelInfo);
}
