/*
 * Holds the full details card's views and the setters that MovieFullDetailedPresenter calls on
 * bind. The constructor binds all views, sets typeface 0 on five text views and switches the
 * LikeView to its button style. The setters then write the titles, year, rating, description and
 * cover, and clear() empties them for reuse. The presenter also reaches the like, dislike,
 * favourite and share views directly through these package-visible fields.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import az.myvideo.mobile.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.facebook.share.widget.LikeView;
import com.facebook.share.widget.SendButton;
import com.facebook.share.widget.ShareButton;

import ge.myvideo.tv.library.RoundedCornersTransformation;
import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.core.TvApplication;

public  class MovieFullDetailedViewHolder extends MVP.ViewHolder {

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
    @Bind(R.id.et_description)
    TextView tv_description;
    @Bind(R.id.iv_indicator_imdb)
    ImageView iv_indicator_imdb;
    @Bind(R.id.tv_likes)
    TextView tv_likes;
    @Bind(R.id.tv_dislikes)
    TextView tv_dislikes;

    @Bind(R.id.ib_likes)
    ImageButton ib_likes;
    @Bind(R.id.ib_dislikes)
    ImageButton ib_dislikes;
    @Bind(R.id.ib_fav)
    ImageButton ib_fav;

    @Bind(R.id.likeView)
    LikeView likeView;
    @Bind(R.id.shareButton)
    ShareButton shareButton;
    @Bind(R.id.sendButton)
    SendButton sendButton;
    @Bind(R.id.details_container)
    RelativeLayout details_container;

    /**
     * Binding must come first, because every line after it reads a field that binding fills.
     */
    public MovieFullDetailedViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);


        titleLocalized.setTypeface(TvApplication.getTypeface(0));
        tv_year.setTypeface(TvApplication.getTypeface(0));
        tv_imdb.setTypeface(TvApplication.getTypeface(0));
        titleOriginal.setTypeface(TvApplication.getTypeface(0));
        tv_description .setTypeface(TvApplication.getTypeface(0));

        // The style is set once here, and neither bind nor clear changes it.
        likeView.setLikeViewStyle(LikeView.Style.BUTTON);

    }

    public void setTitleLocalized(String title) {
        // Skips the update when the field is null, as it is after unbind; otherwise the localized
        // title is held to one line.
        if (titleLocalized != null) {
            titleLocalized.setText(title);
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
     * The rating must be non-null. Only a non-empty rating makes the text and icon visible, and
     * clear() hides both again.
     */
    public void setImdbRating(String rating){
        AppUtils.logInfo("MovieDetailedPresenter.ViewHolder","rating = "+ rating);
        if (!rating.isEmpty()) {
            tv_imdb.setText(rating);
            tv_imdb.setVisibility(View.VISIBLE);
            iv_indicator_imdb.setVisibility(View.VISIBLE);
        }
    }

    public void setDescription(String decription){
        tv_description.setText(decription);
    }

    protected void loadMovieCover(String url){
        // No placeholder or error image is set here, unlike the detailed card. The cover is drawn
        // with rounded corners by RoundedCornersTransformation with the values 12 and 15.
        Glide.with(TvApplication.getAppContext())
                .load(url)
                .transform(new RoundedCornersTransformation(movieCover.getContext(),12,15))
                .into(movieCover);
    }

    public void clear() {
        // Dropping the drawable keeps a recycled card from showing the previous cover until the
        // new load finishes.
        movieCover.setImageDrawable(null);
        titleLocalized.setText("");
        titleOriginal.setText("");
        tv_imdb.setText("");
        // The like and dislike counts and the button icons are not reset here, because the next
        // bind overwrites them.
        tv_description.setText("");
        tv_year.setText("");
        tv_imdb.setVisibility(View.GONE);
        iv_indicator_imdb.setVisibility(View.GONE);
    }
}
