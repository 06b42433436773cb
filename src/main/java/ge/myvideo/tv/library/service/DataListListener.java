/*
 * Converts a JSON object whose "data" array holds movie objects into Movie instances and delivers
 * them to an ItemsCallback in response order.
 */
package ge.myvideo.tv.library.service;

import ge.myvideo.tv.library.datatype.Movie;
import ge.myvideo.tv.library.util.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

final class DataListListener implements ResultCallback<JSONObject> {

    final ItemsCallback callback;

    DataListListener(ItemsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(JSONObject result) {
        List<Movie> movieList = new ArrayList<>();
        JSONArray data = result.optJSONArray("data");
        if (data != null) {
            for (int j = 0; j < data.length(); j++) {
                // A non-object entry yields null here, and that null is passed to Movie.fromJson
                // unchanged, so the list keeps one slot per array entry.
                JSONObject objMovie = data.optJSONObject(j);
                Movie movieObject = Movie.fromJson(objMovie);
                movieList.add(movieObject);
            }
        }
        // Without a "data" array the callback still runs, with an empty list.
        callback.onItemsLoaded(movieList);
    }
}
