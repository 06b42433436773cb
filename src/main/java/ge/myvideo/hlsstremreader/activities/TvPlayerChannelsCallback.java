package ge.myvideo.hlsstremreader.activities;

import ge.myvideo.tv.library.datatype.Channel;
import ge.myvideo.tv.library.service.ChannelsCallback;

import java.util.List;

class TvPlayerChannelsCallback implements ChannelsCallback {
  final TvPlayerOverlayActivity activity;

  TvPlayerChannelsCallback(TvPlayerOverlayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onChannels(List<Channel> channels) {
    // The list view is filled before the channels are stored in the activity.
    this.activity.addItems(this.activity.getItemCount(), channels);
    this.activity.channels.addAll(channels);
    for (int i = 0; i < channels.size(); i++) {
      // The channel named by key_num is selected as a tap would: it plays live or from the
      // "datetime" extra, unless a "channel" extra already started it. An empty id skips
      // matching, and a null id would throw.
      if (this.activity.channel == null && !this.activity.channelNumber.isEmpty() && this.activity.channelNumber.equals(channels.get(i).getNumber())) {
        this.activity.selectChannel(channels.get(i));
      }
    }
    this.activity.getSuperRecyclerView().showRecycler();
  }
}
