/*
 * Gets a movie list, or an error flag with a null list.
 */
package ge.myvideo.tv.library.service;

import java.util.List;

import ge.myvideo.tv.library.datatype.Movie;

public interface MovieListCallback
{
    public void onMovieList(boolean error, List<Movie> section);
}
