package ge.myvideo.tv.library.service;

import ge.myvideo.tv.library.models.sections.MovieBundle;
import ge.myvideo.tv.library.models.sections.ItemList;
import ge.myvideo.tv.library.models.sections.ItemListFactory;
import ge.myvideo.tv.library.util.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses each array entry with ItemListFactory, keeping response order.
 */
final class ModelListListener implements ResultCallback<JSONArray> {

    final ModelsCallback callback;

    ModelListListener(ModelsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(JSONArray data) {
        List<MovieBundle> movieTypeList = new ArrayList<>();

        for (int j = 0; j < data.length(); j++) {
            JSONObject objMovie = data.optJSONObject(j);
            ItemList model = ItemListFactory.create(objMovie);
            // Every parsed entry must be a MovieBundle, or the cast throws ClassCastException.
            movieTypeList.add((MovieBundle) model);
        }
        callback.onMoviesLoaded(movieTypeList);
    }
}
