/*
 * Presents VideoDownload items as category-item cards that show only the download's url as their
 * title.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import az.myvideo.mobile.R;

import ge.myvideo.tv.library.datatype.VideoDownload;

public class PlaylistItemPresenter extends MVP.Presenter {
  
    @Override
    public MVP.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return createHolder(parent);
    }

    /**
     * Returns the concrete holder type, which onCreateViewHolder widens to MVP.ViewHolder.
     */
    public PlaylistItemPresenter$ViewHolder createHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new PlaylistItemPresenter$ViewHolder(inflater.inflate(R.layout.cardview_category_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MVP.ViewHolder viewHolder, Object item) {
        VideoDownload download = (VideoDownload) item;
        PlaylistItemPresenter$ViewHolder holder = ((PlaylistItemPresenter$ViewHolder) viewHolder);
        holder.setTitle(download.url);
    }

    /**
     * Nothing is reset on unbind; the next bind overwrites the title.
     */
    @Override
    public void onUnbindViewHolder(MVP.ViewHolder viewHolder) {

    }


}
