/*
 * Holds a detailed movie card's views and the setters the presenter calls on bind: two titles, the
 * year, an IMDb rating with its icon, and a cover loaded through Glide. clear() empties every
 * text, drops the cover image and hides the rating pair, so a recycled card starts blank.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import az.myvideo.mobile.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.core.TvApplication;

 class MovieDetailedViewHolder extends MVP.ViewHolder {

    @Bind(R.id.movieCover)
    ImageView movieCover;
    @Bind(R.id.titleLocalized)
    TextView titleLocalized;
    @Bind(R.id.titleOriginal)
    TextView titleOriginal;
    @Bind(R.id.tv_imdb)
    TextView tv_imdb;
    @Bind(R.id.tv_year)
    TextView tv_year;
    @Bind(R.id.iv_indicator_imdb)
    ImageView iv_indicator_imdb;


    public MovieDetailedViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);


        // Only the two titles get typeface 0 here, and the year and rating keep the typeface they
        // were inflated with.
        titleLocalized.setTypeface(TvApplication.getTypeface(0));
        titleOriginal.setTypeface(TvApplication.getTypeface(0));
    }

    public void setTitleLocalized(String title) {
        // The check skips the update when the field is null, as it is after unbind.
        if (titleLocalized != null) {
            titleLocalized.setText(title);
            // The localized title is held to one line and the original title to two.
            titleLocalized.setMaxLines(1);
        }
    }

    public void setTitleOriginal(String title) {
        if (titleOriginal != null) {
            titleOriginal.setText(title);
            titleOriginal.setMaxLines(2);
        }
    }

    public void setYear(String year) {
        tv_year.setText(year);
    }

    /**
     * The rating must be non-null. An empty rating leaves the rating text and icon as they are.
     * clear() sets both back to GONE.
     */
    public void setImdbRating(String rating){
        AppUtils.logInfo("MovieDetailedPresenter.ViewHolder","rating = "+ rating);
        if (!rating.isEmpty()) {
            tv_imdb.setText(rating);
            tv_imdb.setVisibility(View.VISIBLE);
            iv_indicator_imdb.setVisibility(View.VISIBLE);
        }
    }

    protected void loadMovieCover(String url){
        // Glide loads with the application context, so the request follows the application's
        // lifecycle. placeholder_tall shows while the cover loads and also when the load fails.
        Glide.with(TvApplication.getAppContext())
                .load(url)
                .placeholder(R.drawable.placeholder_tall)
                .error(R.drawable.placeholder_tall)
                .into(movieCover);
    }

    public void clear() {
        movieCover.setImageDrawable(null);
        titleLocalized.setText("");
        titleOriginal.setText("");
        tv_imdb.setText("");
        tv_year.setText("");
        tv_imdb.setVisibility(View.GONE);
        iv_indicator_imdb.setVisibility(View.GONE);
    }
}
