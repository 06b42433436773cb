/*
 * Shows a channel as a detailed card. onCreateViewHolder inflates cardview_tv_channel_detailed,
 * and onBindViewHolder copies the channel's title, subtitle, logo URL and highlight flag into the
 * holder. onUnbindViewHolder resets it so a reused holder starts blank.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import az.myvideo.mobile.R;

import ge.myvideo.tv.library.datatype.Channel;

public class ChannelDetailedPresenter extends MVP.Presenter {

    @Override
    public ChannelDetailedPresenter$ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ChannelDetailedPresenter$ViewHolder(inflater.inflate(R.layout.cardview_tv_channel_detailed, parent, false));
    }

    @Override
    public void onBindViewHolder(MVP.ViewHolder viewHolder, Object item) {
        // Throws ClassCastException if the item is not a Channel or the holder came from another
        // presenter.
        Channel channel = (Channel) item;
        ChannelDetailedPresenter$ViewHolder holder = (ChannelDetailedPresenter$ViewHolder) viewHolder;
        holder.setTitle(channel.getTitle());
        holder.setSubtitle(channel.getSubtitle());
        holder.loadLogo(channel.getLogoUrl());
        holder.setHighlighted(channel.isHighlighted());

    }

    @Override
    public void onUnbindViewHolder(MVP.ViewHolder viewHolder) {
        ((ChannelDetailedPresenter$ViewHolder)viewHolder).reset();
    }
}
