/*
 * Shows a demo card with a button. Each bind attaches a new DemoButtonClickListener built from
 * this presenter and the holder, and each unbind removes it.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import az.myvideo.mobile.R;

public class DemoPresenter extends MVP.Presenter {


    @Override
    public DemoPresenter$ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new DemoPresenter$ViewHolder(this, inflater.inflate(R.layout.cardview_demo, parent, false));
    }

    @Override
    public void onBindViewHolder(MVP.ViewHolder viewHolder, Object item) {

        DemoPresenter$ViewHolder holder = (DemoPresenter$ViewHolder) viewHolder;
        holder.button.setOnClickListener(new DemoButtonClickListener(this, holder));

    }

    @Override
    public void onUnbindViewHolder(MVP.ViewHolder viewHolder) {
        // Clearing the listener keeps a reused holder from firing the listener set for its
        // previous bind.
        DemoPresenter$ViewHolder holder = (DemoPresenter$ViewHolder) viewHolder;
        holder.button.setOnClickListener(null);

    }
}
