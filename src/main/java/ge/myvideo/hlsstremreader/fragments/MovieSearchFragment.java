/*
 * Searches movies and shows the results as a list. search hands the query to SearchServices with
 * this fragment as the callback. onMovieList then replaces the list contents and tells the host
 * activity the search is done, and tapping a movie opens its details screen.
 */
package ge.myvideo.hlsstremreader.fragments;

import ge.myvideo.hlsstremreader.activities.MovieDetailsActivity;
import ge.myvideo.hlsstremreader.presenters.MovieDetailedPresenter;
import ge.myvideo.tv.library.datatype.Movie;
import ge.myvideo.tv.library.helpers.ObjectSink;
import ge.myvideo.tv.library.service.MovieListCallback;
import ge.myvideo.tv.library.service.SearchServices;

import java.util.List;

public class MovieSearchFragment extends BaseSearchFragment implements MovieListCallback {

    @Override
    public void setupPresenter() {
        this.registerItemType(Movie.class, new MovieDetailedPresenter());
    }

    @Override
    public String getScreenName() {
        return "Search Movies Fragment";
    }

    /**
     * Results arrive through onMovieList.
     */
    @Override
    public void search(String query) {
        SearchServices.getSearchResults(query, MovieSearchFragment.this);
    }

    @Override
    public void onMovieList(boolean isLast, List<Movie> movies) {
        clearItems();
        // A true isLast leaves the just-cleared list empty, yet onSearchCompleted still runs.
        if (!isLast) {
            for(int i = 0; i < movies.size(); ++i) {
                addItem(movies.get(i));
            }
        } else {
            ObjectSink.ignore("No Results found");
        }

        activity.onSearchCompleted();
    }

    @Override
    public void onEventReceived(MVP.ViewHolder vh, final Object object) {
        if (object instanceof Movie) {
            MovieDetailsActivity.startWithMovie(getActivity(), (Movie) object);
        }
    }
}
