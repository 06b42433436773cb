package MVP;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * A horizontal row: its title and the list that scrolls its items sideways.
 */
class RowViewHolder extends ViewHolder {
    final TextView title;
    final RecyclerView list;

    RowViewHolder(View view) {
        super(view);
        title = (TextView) view.findViewById(android.R.id.title);
        list = (RecyclerView) view.findViewById(android.R.id.list);
        list.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
    }
}
