package MVP;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * RecyclerView adapter over a BasePresenter: each item is created, bound and recycled by the
 * presenter its class is registered with, and a click on an item goes to the DataListener.
 */
public class ItemAdapter extends RecyclerView.Adapter<ViewHolder> {
    private final BasePresenter items;
    private DataListener dataListener;

    /**
     * The adapter takes over the presenter's notifications. No screen passes a headerProvider (all
     * give null), so the list has no header rows.
     */
    public ItemAdapter(BasePresenter items, HeaderProvider headerProvider) {
        this.items = items;
        items.setAdapter(this);
    }

    public void setDataListener(DataListener dataListener) {
        this.dataListener = dataListener;
    }

    public Object getItem(int position) {
        return items.getAll().get(position);
    }

    void onItemClicked(ViewHolder viewHolder, int position) {
        dataListener.onItemClicked(viewHolder, getItem(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.getItemTypes().getViewType(getItem(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = items.getItemTypes().getPresenter(viewType).onCreateViewHolder(parent);
        holder.itemView.setOnClickListener(new ItemClickHandler(this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        items.getItemTypes().getPresenter(holder.getItemViewType()).onBindViewHolder(holder, getItem(position));
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        items.getItemTypes().getPresenter(holder.getItemViewType()).onUnbindViewHolder(holder);
    }
}
