package MVP;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Click listener on an item's view. The position is read at click time, so it follows the item
 * after inserts above it; a holder that is being removed reports nothing.
 */
class ItemClickHandler implements View.OnClickListener {
    final ItemAdapter adapter;
    final ViewHolder holder;

    ItemClickHandler(ItemAdapter adapter, ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            adapter.onItemClicked(holder, position);
        }
    }
}
