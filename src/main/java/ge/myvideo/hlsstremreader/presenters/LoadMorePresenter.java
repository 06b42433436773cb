/*
 * Builds and fills the load-more card of a list. onCreateViewHolder inflates
 * cardview_loadmore_button into a LoadMoreViewHolder, and onBindViewHolder shows or hides that
 * card and attaches a click listener that holds this presenter and the list. onUnbindViewHolder
 * undoes both steps, so a recycled holder keeps no stale list.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import az.myvideo.mobile.R;

import ge.myvideo.tv.library.models.sections.ItemList;

public class LoadMorePresenter extends MVP.Presenter {
    /**
     * Listener passed in at construction; this class only stores it.
     */
    ItemClickListener itemClickListener;

    @Override
    public MVP.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return createViewHolder(parent);
    }

    public LoadMorePresenter(ItemClickListener _itemclick){
        this.itemClickListener = _itemclick;
    }

    public LoadMoreViewHolder createViewHolder(ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.cardview_loadmore_button, parent, false);
        return new LoadMoreViewHolder(this,view);
    }

    @Override
    public void onBindViewHolder(MVP.ViewHolder viewHolder, Object item) {
        ItemList list = (ItemList) item;
        LoadMoreViewHolder vh = (LoadMoreViewHolder) viewHolder;
        // Example: a list with 3 items shows the card, and a list with 0 items hides it.
        if(list.getItems().size() > 0) {
            vh.show();
        }
        else{
            vh.hide();
        }

        vh.button.setOnClickListener(new LoadMoreClickListener(this,list));

    }

    @Override
    public void onUnbindViewHolder(MVP.ViewHolder viewHolder) {
        LoadMoreViewHolder vh = (LoadMoreViewHolder) viewHolder;
        vh.hide();
        vh.button.setOnClickListener(null);
    }
}
