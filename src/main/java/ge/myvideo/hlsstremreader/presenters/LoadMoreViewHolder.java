/*
 * Holds the load-more card's views, which ButterKnife binds in the constructor, and shows or hides
 * them together through show and hide.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageButton;

import az.myvideo.mobile.R;

import butterknife.Bind;
import butterknife.ButterKnife;

class LoadMoreViewHolder extends MVP.ViewHolder {
 /**
  * The presenter that created this holder; it is set once and never replaced.
  */
 final LoadMorePresenter presenter ;

    @Bind(R.id.cardView)
    CardView cardView;
    @Bind(R.id.button)
    ImageButton button;

    public LoadMoreViewHolder(LoadMorePresenter presenter,View view) {
        super(view);
        this.presenter = presenter;
        ButterKnife.bind(this, view);

    }

    public void show(){
        cardView.setVisibility(View.VISIBLE);
        button.setVisibility(View.VISIBLE);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden card takes no space in the list.
     */
    public void hide(){
        cardView.setVisibility(View.GONE);
        button.setVisibility(View.GONE);
    }
}
