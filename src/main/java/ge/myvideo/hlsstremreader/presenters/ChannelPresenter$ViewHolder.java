/*
 * Holds the logo, title and card of a compact channel card. The constructor binds and styles them,
 * loadLogo fetches the logo through Glide, and reset clears the card for reuse.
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

class ChannelPresenter$ViewHolder extends MVP.ViewHolder {
    @Bind(R.id.chanLogo)
    ImageView chanLogo;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.cardView)
    CardView cardView;


    public ChannelPresenter$ViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        title.setTypeface(TvApplication.getTypeface(0));
        // Lets the card take focus in touch mode too, not only under key navigation.
        cardView.setFocusableInTouchMode(true);
        cardView.setFocusable(true);
    }

    public void setTitle(String text) {
        title.setText(text);
    }


    public void reset() {
        // Cancels any pending load into chanLogo, so a logo requested for the previous item cannot
        // arrive after the holder is reused.
        Glide.clear(chanLogo);
        chanLogo.setImageDrawable(null);
        setTitle("");
    }

    protected void loadLogo(String uri) {
        Glide.with(TvApplication.getAppContext())
                .load(uri)
                .placeholder(R.drawable.placeholder_square_light)
                .error(R.drawable.placeholder_square_light)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(chanLogo);
    }


}
