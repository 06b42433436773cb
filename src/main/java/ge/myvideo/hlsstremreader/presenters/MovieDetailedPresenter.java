/*
 * Fills a detailed movie card. onCreateViewHolder inflates cardview_movie_detailed into a
 * MovieDetailedViewHolder, onBindViewHolder copies a Movie's title, subtitle, rating, year and
 * cover path into it, and onUnbindViewHolder empties it.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import az.myvideo.mobile.R;

import ge.myvideo.tv.library.datatype.Movie;

public class MovieDetailedPresenter extends MVP.Presenter{

    @Override
    public MVP.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new MovieDetailedViewHolder(inflater.inflate(R.layout.cardview_movie_detailed, parent, false));
    }

    @Override
    public void onBindViewHolder(MVP.ViewHolder viewHolder, Object item) {
        Movie movie = (Movie) item;
        MovieDetailedViewHolder holder = (MovieDetailedViewHolder)viewHolder;

        holder.setTitleLocalized(movie.getTitle());
        // The movie's subtitle goes into the original-title view.
        holder.setTitleOriginal(movie.getSubtitle());
        holder.setImdbRating(movie.getImdbRating());
        holder.setYear(movie.getYear());
        holder.loadMovieCover(movie.getScreenPath());
    }

    @Override
    public void onUnbindViewHolder(MVP.ViewHolder viewHolder) {
        MovieDetailedViewHolder vh = (MovieDetailedViewHolder) viewHolder;
        // This reset is what hides the previous movie's rating before the holder is reused,
        // because binding an empty rating does not hide it.
        vh.clear();
    }
    
}
