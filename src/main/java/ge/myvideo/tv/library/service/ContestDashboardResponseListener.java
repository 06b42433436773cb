/*
 * Turns the contest dashboard reply into a list of contests and hands it to a ModelListCallback in
 * one call.
 */
package ge.myvideo.tv.library.service;

import ge.myvideo.tv.library.models.ItemContest;
import ge.myvideo.tv.library.util.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One ItemContest per entry of the "contests" array, in response order; a missing array gives an
 * empty list.
 */
final class ContestDashboardResponseListener implements ResultCallback<JSONObject> {

    final ModelListCallback callback;

    ContestDashboardResponseListener(ModelListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(JSONObject json) {
        List<ItemContest> contests = new ArrayList<>();
        JSONArray array = json.optJSONArray("contests");
        // optJSONArray gives null for a missing or non-array value, so the callback still runs,
        // with an empty list.
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // optJSONObject yields null for a non-object entry, and that null is passed to
                // ItemContest.fromJson as it is.
                contests.add(ItemContest.fromJson(array.optJSONObject(i)));
            }
        }
        callback.onItemsLoaded(contests);
    }
}
