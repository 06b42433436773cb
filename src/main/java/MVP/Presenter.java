package MVP;

import android.view.ViewGroup;

/**
 * Creates the views of one kind of item and fills them. ItemAdapter calls these three for every
 * item whose class is registered with this presenter in ItemTypes.
 */
public abstract class Presenter {

    public abstract ViewHolder onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(ViewHolder viewHolder, Object item);

    /**
     * Called when the holder is recycled, so it lets go of the item it showed.
     */
    public abstract void onUnbindViewHolder(ViewHolder viewHolder);
}
