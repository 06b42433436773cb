/*
 * Receives the channel list once a channels reply is parsed.
 */
package ge.myvideo.tv.library.service;

import java.util.List;

import ge.myvideo.tv.library.datatype.Channel;

public interface ChannelsCallback
{
    void onChannels(List<Channel> channels);
}
