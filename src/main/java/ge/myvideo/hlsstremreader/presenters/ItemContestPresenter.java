/*
 * Shows a contest as a card holding its name. onCreateViewHolder inflates cardview_item_contest
 * into an ItemContestVH, and onBindViewHolder writes the contest's name into its title.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import az.myvideo.mobile.R;

import ge.myvideo.tv.library.models.ItemContest;

public class ItemContestPresenter extends MVP.Presenter {

    @Override
    public MVP.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ItemContestPresenter$ItemContestVH(this, inflater.inflate(R.layout.cardview_item_contest, parent, false));
    }

    @Override
    public void onBindViewHolder(MVP.ViewHolder vh, Object item) {
        ItemContestPresenter$ItemContestVH holder = (ItemContestPresenter$ItemContestVH) vh;
        ItemContest itemContest = (ItemContest) item;
        holder.title.setText(itemContest.name);

    }

    /**
     * Nothing is reset, so a reused holder shows its old name until the next bind.
     */
    @Override
    public void onUnbindViewHolder(MVP.ViewHolder vh) {

    }
}
