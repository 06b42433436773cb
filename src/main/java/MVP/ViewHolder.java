package MVP;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holds one list item's view. Presenters create their own subclasses and bind items into them.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    /**
     * The same view as itemView.
     */
    public final View view;

    public ViewHolder(View view) {
        super(view);
        this.view = view;
    }
}
