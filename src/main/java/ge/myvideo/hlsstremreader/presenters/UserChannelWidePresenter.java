/*
 * Creates and fills wide user-channel cards: onCreateViewHolder inflates
 * cardview_user_channel_wide, onBindViewHolder sets the channel name and starts loading the avatar
 * from a ChannelInfo, and onUnbindViewHolder calls recycle. Bind expects a ChannelInfo and a
 * holder made here; anything else fails the casts.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import az.myvideo.mobile.R;

import ge.myvideo.tv.library.datatype.ChannelInfo;

public class UserChannelWidePresenter extends MVP.Presenter {

    @Override
    public MVP.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return inflateViewHolder(parent);
    }

    /**
     * Returns the concrete holder type, unlike onCreateViewHolder, which returns it as the base
     * type.
     */
    public UserChannelWidePresenter$ViewHolder inflateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated without attaching to parent; the parent is used only for layout params.
        return new UserChannelWidePresenter$ViewHolder(inflater.inflate(R.layout.cardview_user_channel_wide, parent, false));
    }

    @Override
    public void onBindViewHolder(MVP.ViewHolder viewHolder, Object item) {
        UserChannelWidePresenter$ViewHolder holder = (UserChannelWidePresenter$ViewHolder) viewHolder;
        ChannelInfo chanelInfo = (ChannelInfo) item;
        holder.setTitle(chanelInfo.getChannelName());
        String avatar = chanelInfo.getAvatarUrl();
        holder.loadLogo(avatar);
    }

    @Override
    public void onUnbindViewHolder(MVP.ViewHolder viewHolder) {
        UserChannelWidePresenter$ViewHolder holder = (UserChannelWidePresenter$ViewHolder) viewHolder;
        holder.recycle();
    }
}
