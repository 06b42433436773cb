/*
 * Holds a contest card's title view, bound in the constructor by ButterKnife, and the presenter
 * that created the holder.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.view.View;
import android.widget.TextView;

import az.myvideo.mobile.R;

import butterknife.Bind;
import butterknife.ButterKnife;

class ItemContestPresenter$ItemContestVH extends MVP.ViewHolder {
    /**
     * Passed in by ItemContestPresenter.onCreateViewHolder as itself.
     */
    final ItemContestPresenter presenter;
    @Bind(R.id.title)
    TextView title;

    public ItemContestPresenter$ItemContestVH(ItemContestPresenter presenter, View itemView) {
        super(itemView);
        this.presenter = presenter;
        ButterKnife.bind(this, itemView);
    }
}
