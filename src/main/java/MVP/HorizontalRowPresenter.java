package MVP;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows a ListRow as its title over a sideways list of its items, each drawn by the row's own
 * presenter. Clicks on those items go to the selector. Subclasses give the layout, which holds a
 * TextView android.R.id.title and a RecyclerView android.R.id.list.
 */
public abstract class HorizontalRowPresenter extends Presenter {
    private final PresenterSelector presenterSelector;

    public HorizontalRowPresenter(PresenterSelector presenterSelector) {
        this.presenterSelector = presenterSelector;
    }

    public abstract int getLayoutResourceId();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutResourceId(), parent, false);
        return new RowViewHolder(view);
    }

    /**
     * Every item of the row, whatever its class, goes to the row's presenter.
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        ListRow row = (ListRow) item;
        RowViewHolder holder = (RowViewHolder) viewHolder;
        holder.title.setText(row.getTitle());
        ItemTypes itemTypes = new ItemTypes();
        itemTypes.register(Object.class, row.getPresenter());
        BasePresenter rowItems = new BasePresenter(itemTypes);
        rowItems.addAll(0, row.getItems());
        ItemAdapter adapter = new ItemAdapter(rowItems, null);
        adapter.setDataListener(new EventDispatcher(presenterSelector));
        holder.list.setAdapter(adapter);
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        RowViewHolder holder = (RowViewHolder) viewHolder;
        holder.title.setText("");
        holder.list.setAdapter(null);
    }
}
