/*
 * Creates and fills user-channel cards for an MVP list. onCreateViewHolder inflates
 * cardview_user_channel into a new holder, onBindViewHolder copies a ChannelInfo's name and avatar
 * URL into it, and onUnbindViewHolder has the holder clear itself. The item passed to bind must be
 * a ChannelInfo and the holder one this presenter made, or the casts throw ClassCastException.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import az.myvideo.mobile.R;

import ge.myvideo.tv.library.datatype.ChannelInfo;

public class UserChannelPresenter extends MVP.Presenter {

    @Override
    public MVP.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return inflateViewHolder(parent);
    }

    /**
     * Public and typed to the concrete holder, so a caller can build one without casting.
     */
    public UserChannelPresenter$ViewHolder inflateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false: the parent's layout params apply, but adding the view is left to
        // the list.
        return new UserChannelPresenter$ViewHolder(inflater.inflate(R.layout.cardview_user_channel, parent, false));
    }

    @Override
    public void onBindViewHolder(MVP.ViewHolder viewHolder, Object item) {
        UserChannelPresenter$ViewHolder holder = (UserChannelPresenter$ViewHolder) viewHolder;
        ChannelInfo chanelInfo = (ChannelInfo) item;
        holder.setTitle(chanelInfo.getChannelName());
        String avatar = chanelInfo.getAvatarUrl();
        holder.loadLogo(avatar);
    }

    @Override
    public void onUnbindViewHolder(MVP.ViewHolder viewHolder) {
        UserChannelPresenter$ViewHolder holder = (UserChannelPresenter$ViewHolder) viewHolder;
        holder.recycle();
    }
}
