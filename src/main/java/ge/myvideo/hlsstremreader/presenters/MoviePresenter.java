/*
 * Presents Movie items as movie cards. onCreateViewHolder inflates the card layout into a holder,
 * onBindViewHolder copies the title, subtitle and screen path into it, and onUnbindViewHolder
 * clears it for reuse.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import az.myvideo.mobile.R;

import ge.myvideo.tv.library.datatype.Movie;

public class MoviePresenter extends MVP.Presenter {

    @Override
    public MVP.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing false leaves the card unattached, so the caller adds it to the parent.
        return new MoviePresenter$ViewHolder(inflater.inflate(R.layout.cardview_movie, parent, false));
    }

    @Override
    public void onBindViewHolder(MVP.ViewHolder viewHolder, Object item) {
        // Throws ClassCastException if the item is not a Movie.
        Movie movie = (Movie) item;
        MoviePresenter$ViewHolder holder = ((MoviePresenter$ViewHolder) viewHolder);

        holder.setTitleLocalized(movie.getTitle());
        holder.setTitleOriginal(movie.getSubtitle());
        holder.loadCover(movie.getScreenPath());
    }

    @Override
    public void onUnbindViewHolder(MVP.ViewHolder viewHolder) {
        MoviePresenter$ViewHolder holder = (MoviePresenter$ViewHolder) viewHolder;
        holder.clear();
    }
}
