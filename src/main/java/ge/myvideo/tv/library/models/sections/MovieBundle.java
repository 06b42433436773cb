/*
 * Builds a movie section: each "data" entry becomes a Movie through Movie.fromJson, kept in array
 * order.
 */
package ge.myvideo.tv.library.models.sections;

import ge.myvideo.tv.library.datatype.Movie;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Movies list.
 */
public class MovieBundle extends ItemList {

    public MovieBundle(JSONObject json) {
        super(json);
    }

    @Override
    void populateItems(JSONArray data) {
        for (int i = 0; i < data.length(); i++) {
            items.add(Movie.fromJson(data.optJSONObject(i)));
        }
    }
}
