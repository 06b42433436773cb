/*
 * Builds search suggestions from a JSON array reply and delivers them in one StringListCallback
 * call.
 */
package ge.myvideo.tv.library.service;

import ge.myvideo.tv.library.util.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One suggestion per array entry: the entry's "title", in response order.
 */
final class SuggestionsResponse implements ResultCallback<JSONArray> {

    final StringListCallback callback;

    SuggestionsResponse(StringListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(JSONArray result) {
        List<String> suggestions = new ArrayList<>();
        for (int i = 0; i < result.length(); i++) {
            JSONObject entry = result.optJSONObject(i);
            // Non-object entries are skipped, so the list can be shorter than the array. An object
            // without a title adds "".
            if (entry != null) {
                suggestions.add(entry.optString("title"));
            }
        }
        callback.onStringList(suggestions);
    }
}
