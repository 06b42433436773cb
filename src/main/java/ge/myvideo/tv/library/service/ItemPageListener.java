package ge.myvideo.tv.library.service;

import ge.myvideo.tv.library.models.sections.ItemList;
import ge.myvideo.tv.library.models.sections.ItemListFactory;
import ge.myvideo.tv.library.util.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Reads the page as one section (data_template, "data") through ItemListFactory, and its
 * "next_page" URL. An unknown template gives an empty page, a missing next_page "empty".
 */
final class ItemPageListener implements ResultCallback<JSONObject> {

    final ItemPageCallback callback;

    ItemPageListener(ItemPageCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(JSONObject json) {
        ItemList list = ItemListFactory.create(json);
        List<Object> items = list != null ? list.getItems() : new ArrayList<Object>();
        callback.onItemsLoaded(items, json.optString("next_page", "empty"));
    }
}
