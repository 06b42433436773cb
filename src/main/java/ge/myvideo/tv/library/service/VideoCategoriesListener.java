/*
 * Turns the categories endpoint's JSON array into ItemVideoCategory models, one per element in
 * response order, and hands the finished list to the CategoryListCallback in a single call; an
 * empty array gives an empty list.
 */
package ge.myvideo.tv.library.service;

import ge.myvideo.tv.library.models.ItemVideoCategory;
import ge.myvideo.tv.library.util.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * One category per array element, in response order.
 */
final class VideoCategoriesListener implements ResultCallback<JSONArray> {

    final CategoryListCallback callback;

    VideoCategoriesListener(CategoryListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(JSONArray result) {
        List<ItemVideoCategory> categories = new ArrayList<>();
        for (int i = 0; i < result.length(); i++) {
            categories.add(ItemVideoCategory.fromJson(result.optJSONObject(i)));
        }
        // The callback runs once per response, and only after every element has been parsed.
        callback.onCategoriesLoaded(categories);
    }
}
