/*
 * Shows a channel as a compact card. onCreateViewHolder inflates cardview_tv_channel,
 * onBindViewHolder sets the title and starts the logo load, and onUnbindViewHolder resets the
 * holder, cancelling that load.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import az.myvideo.mobile.R;

import ge.myvideo.tv.library.datatype.Channel;

public class ChannelPresenter extends MVP.Presenter {

    @Override
    public ChannelPresenter$ViewHolder onCreateViewHolder(ViewGroup parent) {
        parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ChannelPresenter$ViewHolder(inflater.inflate(R.layout.cardview_tv_channel, parent, false));
    }

    @Override
    public void onBindViewHolder(MVP.ViewHolder viewHolder, Object item) {
        // The casts throw if the item isn't a Channel or the holder wasn't made by this presenter.
        Channel channel = (Channel) item;
        ChannelPresenter$ViewHolder holder = (ChannelPresenter$ViewHolder) viewHolder;
        holder.setTitle(channel.getTitle());
        holder.loadLogo(channel.getLogoUrl());

    }

    @Override
    public void onUnbindViewHolder(MVP.ViewHolder viewHolder) {
        ((ChannelPresenter$ViewHolder) viewHolder).reset();
    }
}
