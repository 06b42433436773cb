/*
 * Receives a single Movie, as parsed by MovieDetailListener from a detail response.
 */
package ge.myvideo.tv.library.service;

import ge.myvideo.tv.library.datatype.Movie;

public interface ItemCallback {
    void onItemLoaded(Movie movie);
}
