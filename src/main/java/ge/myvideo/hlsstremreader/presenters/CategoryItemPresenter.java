/*
 * Shows a video category as a card with its title. onCreateViewHolder inflates
 * cardview_category_item into a holder, and onBindViewHolder copies the item's title into it.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import az.myvideo.mobile.R;

import ge.myvideo.tv.library.models.ItemVideoCategory;

public class CategoryItemPresenter extends MVP.Presenter {


    public CategoryItemPresenter() {
    }

    @Override
    public CategoryItemPresenter$ViewHolder onCreateViewHolder(ViewGroup parent) {
        parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new CategoryItemPresenter$ViewHolder(inflater.inflate(R.layout.cardview_category_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MVP.ViewHolder viewHolder, Object item) {
        // Both casts throw ClassCastException if the item is not an ItemVideoCategory or the
        // holder was not made by this presenter.
        ItemVideoCategory itemCategory = (ItemVideoCategory) item;
        CategoryItemPresenter$ViewHolder holder = (CategoryItemPresenter$ViewHolder) viewHolder;
        holder.setTitle(itemCategory.title);

    }

    /**
     * Nothing is cleared here, so an unbound holder keeps its title until the next bind overwrites
     * it.
     */
    @Override
    public void onUnbindViewHolder(MVP.ViewHolder viewHolder) {
    }

}
