/*
 * Shows a category name in a card. onCreateViewHolder inflates cardview_category_item into a
 * MovieCategoryItemViewHolder, and onBindViewHolder casts the item to NamedItem and writes its
 * label as the title.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import az.myvideo.mobile.R;

import ge.myvideo.tv.library.datatype.NamedItem;

public class MovieCategoryItemPresenter extends MVP.Presenter {

    @Override
    public MVP.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return createViewHolder(parent);
    }

    public MovieCategoryItemPresenter() {
    }

    public MovieCategoryItemViewHolder createViewHolder(ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.cardview_category_item, parent, false);
        return new MovieCategoryItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MVP.ViewHolder viewHolder, Object item) {
        // An item that is not a NamedItem fails here with a ClassCastException.
        NamedItem category = (NamedItem) item;
        MovieCategoryItemViewHolder holder = (MovieCategoryItemViewHolder)viewHolder;
        holder.setTitle(category.getLabel());
    }

    /**
     * Nothing is reset here, so the old title stays until the next bind overwrites it.
     */
    @Override
    public void onUnbindViewHolder(MVP.ViewHolder viewHolder) {
    }
}
