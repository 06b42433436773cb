package MVP;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The items of one list, in order, with the item types that show them. Every change is passed on
 * to the ItemAdapter built on it, if one is.
 */
public class BasePresenter {
    private final ItemTypes itemTypes;
    private final List<Object> items = new ArrayList<>();
    private ItemAdapter adapter;

    public BasePresenter(ItemTypes itemTypes) {
        this.itemTypes = itemTypes;
    }

    public ItemTypes getItemTypes() {
        return itemTypes;
    }

    void setAdapter(ItemAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The live list; changing it directly is not passed on to the adapter.
     */
    public List<Object> getAll() {
        return items;
    }

    public int size() {
        return items.size();
    }

    /**
     * Index by equals, or -1 when absent.
     */
    public int getItemPosition(Object item) {
        return items.indexOf(item);
    }

    public void add(Object item) {
        items.add(item);
        if (adapter != null) {
            adapter.notifyItemInserted(items.size() - 1);
        }
    }

    public void insert(int index, Object item) {
        items.add(index, item);
        if (adapter != null) {
            adapter.notifyItemInserted(index);
        }
    }

    public void addAll(int index, Collection<?> newItems) {
        items.addAll(index, newItems);
        if (adapter != null) {
            adapter.notifyItemRangeInserted(index, newItems.size());
        }
    }

    public void clear() {
        items.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Redraws count items from start.
     */
    public void notifyRangeChanged(int start, int count) {
        if (adapter != null) {
            adapter.notifyItemRangeChanged(start, count);
        }
    }
}
