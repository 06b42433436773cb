package MVP;

/**
 * Set on an ItemAdapter; told of every click on one of its items.
 */
public interface DataListener {

    void onItemClicked(ViewHolder viewHolder, Object item);
}
