/*
 * Holds the views of one big video card: a thumbnail, title, info line, author and duration. The
 * constructor binds them and sets typeface 0 on title, duration and info once. The presenter fills
 * the card through the setters and loadThumb, and recycle empties the thumbnail and the three text
 * views between items.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import az.myvideo.mobile.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import ge.myvideo.tv.library.core.TvApplication;

class VideoBigPresenter$ViewHolder extends MVP.ViewHolder {

    @Bind(R.id.thumb) ImageView thumb;

    @Bind(R.id.title) TextView title;

    @Bind(R.id.info) TextView info;

    @Bind(R.id.author) TextView author;

    @Bind(R.id.tv_duration) TextView tv_duration;

    public VideoBigPresenter$ViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        // Only title, duration and info get typeface 0; author keeps the typeface from the layout.
        title.setTypeface(TvApplication.getTypeface(0));
        tv_duration.setTypeface(TvApplication.getTypeface(0));
        info.setTypeface(TvApplication.getTypeface(0));
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setInfo(String text) { info.setText(text); }

    public void setDuration(String text) {
        tv_duration.setText(text);
    }

    /**
     * Leaves the holder blank: no image and empty title, info and duration, until the next bind
     * fills them.
     */
    public void recycle() {
        // Cancels a pending load first, so a late thumbnail cannot land on the reused card.
        Glide.clear(thumb);
        thumb.setImageDrawable(null);
        setTitle("");
        setInfo("");
        setDuration("");
    }

    /**
     * The placeholder shows during the load and stays if it fails; ALL caches both source and
     * decoded image on disk.
     */
    protected void loadThumb(String url) {
        Glide.with(TvApplication.getAppContext()).
                load(url).
                placeholder(R.drawable.placeholder_square_light).
                error(R.drawable.placeholder_square_light).
                diskCacheStrategy(DiskCacheStrategy.ALL).
                into(thumb);
    }
}
