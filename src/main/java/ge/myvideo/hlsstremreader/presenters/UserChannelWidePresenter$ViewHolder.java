/*
 * Holds the views of one wide user-channel card. The constructor binds them, gives the title
 * typeface 0 and makes the card focusable, once per holder. The presenter fills the card through
 * setTitle and loadLogo and empties it through recycle, so one holder can show many channels in
 * turn.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import az.myvideo.mobile.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import ge.myvideo.tv.library.core.TvApplication;

class UserChannelWidePresenter$ViewHolder extends MVP.ViewHolder {

    @Bind(R.id.cardView) CardView cardView;
    @Bind(R.id.chanLogo) ImageView chanLogo;
    @Bind(R.id.title) TextView title;

    public UserChannelWidePresenter$ViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        title.setTypeface(TvApplication.getTypeface(0));

        // The card is made focusable both in touch mode and outside it, so it can hold focus
        // either way.
        cardView.setFocusableInTouchMode(true);
        cardView.setFocusable(true);
    }

    public void setTitle(String text) {
        title.setText(text);
    }


    /**
     * Loads asynchronously into chanLogo; the light square placeholder is shown while loading and
     * again on failure, and ALL caches source and result on disk.
     */
    protected void loadLogo(String url) {
        Glide.with(TvApplication.getAppContext()).
                load(url).
                placeholder(R.drawable.placeholder_square_light).
                error(R.drawable.placeholder_square_light).
                diskCacheStrategy(DiskCacheStrategy.ALL).
                into(chanLogo);
    }

    /**
     * Clearing the Glide request first means an in-flight logo for the previous channel is dropped
     * instead of being drawn after the reset.
     */
    public void recycle() {
        Glide.clear(chanLogo);
        chanLogo.setImageDrawable(null);
        setTitle("");
    }
}
