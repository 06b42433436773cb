package jobs.videos;


import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import az.myvideo.mobile.R;

/** What the video screens' lists show, read through their own adapters and presenters. */
final class Lists {

    static RecyclerView list(FragmentActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return ((MVP.BaseListFragment) f).getRecyclerContainer().getRecyclerView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The row the adapter shows at position, bound as the list binds it. */
    static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static View loadMore(RecyclerView list) {
        return row(list, list.getAdapter().getItemCount() - 1).findViewById(R.id.button);
    }

    /** The title texts the list shows, top to bottom. */
    static List<String> texts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            for (int id : new int[]{R.id.section_title, R.id.title}) {
                View v = row(list, i).findViewById(id);
                if (v instanceof TextView) {
                    texts.add(((TextView) v).getText().toString());
                }
            }
        }
        return texts;
    }
}
