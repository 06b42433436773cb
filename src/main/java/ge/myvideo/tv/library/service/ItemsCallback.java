/*
 * Receives the Movie list built by ItemListListener or DataListListener, in response order.
 */
package ge.myvideo.tv.library.service;

import ge.myvideo.tv.library.datatype.Movie;

import java.util.List;

public interface ItemsCallback {
    void onItemsLoaded(List<Movie> movieList);
}
