/*
 * Holds the logo, title and card views of one user-channel card and fills or clears them. The
 * constructor binds the views, sets the title typeface and makes the card focusable, all once. The
 * presenter then calls setTitle and loadLogo on bind and recycle on unbind, so the views are reset
 * but never looked up again.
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

class UserChannelPresenter$ViewHolder extends MVP.ViewHolder {

    @Bind(R.id.cardView) CardView cardView;
    @Bind(R.id.chanLogo) ImageView chanLogo;
    @Bind(R.id.title) TextView title;

    public UserChannelPresenter$ViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        title.setTypeface(TvApplication.getTypeface(0));
        // The card can take focus in touch mode as well as otherwise.
        cardView.setFocusableInTouchMode(true);
        cardView.setFocusable(true);
    }

    public void setTitle(String text) {
        title.setText(text);
    }


    /**
     * The same placeholder shows while the logo loads and if the load fails; ALL keeps both the
     * source and the decoded image in Glide's disk cache.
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
     * Stops any pending logo request before emptying the image and title, so the holder stays
     * blank until its next bind.
     */
    public void recycle() {
        Glide.clear(chanLogo);
        chanLogo.setImageDrawable(null);
        setTitle("");
    }
}
