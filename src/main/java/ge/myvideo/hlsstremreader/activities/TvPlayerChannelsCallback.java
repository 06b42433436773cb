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
      // Every matching channel is shown, not just the first. An empty id skips matching, and a
      // null id would throw.
      if (!this.activity.channelNumber.isEmpty() && this.activity.channelNumber.equals(channels.get(i).getChannelId())) {
        this.activity.showChannel(channels.get(i));
      }
    }
    this.activity.getSuperRecyclerView().showRecycler();
  }
}
