/*
 * Presents MovieVideo items as video cards and holds the LanguageSelectListener that each card
 * hands to its language chips. Binding fills the title, view count, a combined count-and-length
 * line, the duration and the thumbnail, then adds chips or falls back to the description.
 * Unbinding clears the card.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import az.myvideo.mobile.R;

import ge.myvideo.hlsstremreader.alphaPlayer.LanguageSelectListener;
import ge.myvideo.tv.library.datatype.MovieVideo;
import ge.myvideo.tv.library.util.UiUtils;

public class MovieVideoPresenter extends MVP.Presenter {
    LanguageSelectListener player;

    public MovieVideoPresenter(LanguageSelectListener player) {
        this.player = player;
    }

    @Override
    public MVP.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new MovieVideoPresenter$ViewHolder(inflater.inflate(R.layout.cardview_movie_video, parent, false));
    }

    @Override
    public void onBindViewHolder(MVP.ViewHolder viewHolder, Object item) {
        MovieVideo movie = (MovieVideo) item;
        MovieVideoPresenter$ViewHolder holder = (MovieVideoPresenter$ViewHolder) viewHolder;

        holder.setTitle(movie.getTitle());
        holder.setViews(movie.getViews());

        // Spaces used as group separators are stripped before parsing, so "12 345" gives 12345.
        // Any other non-digit character makes Integer.valueOf throw NumberFormatException.
        Integer views = Integer.valueOf(movie.getViews().replace(" ", ""));
        // Joins the formatted count, the localized views word, a bullet and the formatted length
        // into one line.
        holder.subTitle.setText(
                UiUtils.formatCount(views) + " " + holder.itemView.getContext().getResources().getString(R.string.views) + " ● " + UiUtils.formatSeconds(movie.getLength()));

        holder.setDuration(UiUtils.formatSeconds(movie.getLength()));
        holder.loadThumbnail(movie.getThumb());

        // With languages, chips are added and the subtitle keeps the count line; otherwise the
        // chips of an earlier bind go and the description replaces the subtitle.
        if (movie.getLanguages().size() > 0) {
            holder.video = movie;
            holder.setLanguages(movie.getLanguages(), player);
        } else {
            holder.clearLanguages();
            holder.setSubTitle(movie.getDescription());
        }
    }

    @Override
    public void onUnbindViewHolder(MVP.ViewHolder viewHolder) {
        MovieVideoPresenter$ViewHolder holder = (MovieVideoPresenter$ViewHolder) viewHolder;
        holder.clear();
    }


}
