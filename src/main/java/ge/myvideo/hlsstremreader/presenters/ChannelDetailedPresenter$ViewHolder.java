/*
 * Holds the views of a detailed channel card and the operations the presenter applies to them:
 * text setters, a Glide logo load, a background highlight and a reset that blanks the logo and
 * texts. ButterKnife fills the view fields in the constructor, so every method assumes
 * construction has finished.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import az.myvideo.mobile.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import ge.myvideo.tv.library.core.TvApplication;

class ChannelDetailedPresenter$ViewHolder extends MVP.ViewHolder {
    @Bind(R.id.chanLogo)
    ImageView chanLogo;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.subtitle)
    TextView subtitle;
    @Bind(R.id.cardView)
    FrameLayout cardView;

    int focusedColor = Color.WHITE;
    /**
     * Read from R.color.trans_white once, in the constructor.
     */
    int defaultColor;

    public ChannelDetailedPresenter$ViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        defaultColor = view.getResources().getColor(R.color.trans_white);
        title.setTypeface(TvApplication.getTypeface(0));
        subtitle.setTypeface(TvApplication.getTypeface(0));
        // Lets the card take focus in touch mode too, not only under key navigation.
        cardView.setFocusableInTouchMode(true);
        cardView.setFocusable(true);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setSubtitle(String text) {
        subtitle.setText(text);
    }

    public void reset() {
        chanLogo.setImageDrawable(null);
        setTitle("");
        setSubtitle("");
    }

    // Colors the whole item view, not only the card
    public void setHighlighted(boolean hasFocus) {
        if (hasFocus) {
            view.setBackgroundColor(focusedColor);
        } else {
            view.setBackgroundColor(defaultColor);
        }
    }

    protected void loadLogo(String uri) {
        // The application context keeps the request from being tied to an activity's lifecycle.
        // The square placeholder shows while loading and on failure, and ALL caches both the
        // source and the resized image on disk.
        Glide.with(TvApplication.getAppContext())
                .load(uri)
                .placeholder(R.drawable.placeholder_square_light)
                .error(R.drawable.placeholder_square_light)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(chanLogo);
    }

}
