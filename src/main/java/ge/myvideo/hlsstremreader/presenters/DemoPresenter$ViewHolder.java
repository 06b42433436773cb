/*
 * Holds a demo card's button, bound by ButterKnife in the constructor, together with the presenter
 * that created it.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.view.View;
import android.widget.Button;

import az.myvideo.mobile.R;

import butterknife.Bind;
import butterknife.ButterKnife;

class DemoPresenter$ViewHolder extends MVP.ViewHolder {

    @Bind(R.id.button)
    Button button;
    /**
     * Set once from DemoPresenter.onCreateViewHolder, which passes itself.
     */
    final DemoPresenter presenter;

    public DemoPresenter$ViewHolder(DemoPresenter presenter, View view) {
        super(view);
        this.presenter = presenter;
        ButterKnife.bind(this, view);
    }


}
