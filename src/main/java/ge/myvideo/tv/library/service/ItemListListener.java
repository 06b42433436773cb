/*
 * Maps a JSON array of movie objects one-to-one onto Movie instances and passes the list to an
 * ItemsCallback in array order.
 */
package ge.myvideo.tv.library.service;

import ge.myvideo.tv.library.datatype.Movie;
import ge.myvideo.tv.library.util.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

final class ItemListListener implements ResultCallback<JSONArray> {

    final ItemsCallback callback;

    ItemListListener(ItemsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(JSONArray result) {
        List<Movie> movieList = new ArrayList<>();

        for (int j = 0; j < result.length(); j++) {
            // A non-object entry gives null here and still takes a slot, so the output has one
            // item per array entry.
            JSONObject objMovie = result.optJSONObject(j);
            Movie movieObject = Movie.fromJson(objMovie);
            movieList.add(movieObject);
        }
        // An empty array still calls back, with an empty list.
        callback.onItemsLoaded(movieList);
    }
}
