/*
 * Parses a movie detail response with Movie.fromJson and hands the single resulting Movie to an
 * ItemCallback; MovieService.getMovieDetails uses it.
 */
package ge.myvideo.tv.library.service;

import ge.myvideo.tv.library.datatype.Movie;
import ge.myvideo.tv.library.util.ResultCallback;

import org.json.JSONObject;

final class MovieDetailListener implements ResultCallback<JSONObject> {

    final ItemCallback callback;

    MovieDetailListener(ItemCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(JSONObject json) {
        callback.onItemLoaded(Movie.fromJson(json));
    }
}
