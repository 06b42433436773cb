/*
 * Builds the home sections from a JSON object: each entry of the "sections" array goes through
 * ItemListFactory, the resulting list is delivered, and an optional web view value under
 * "additional" is then reported separately.
 */
package ge.myvideo.tv.library.service;

import android.text.TextUtils;

import ge.myvideo.tv.library.models.sections.ItemList;
import ge.myvideo.tv.library.models.sections.ItemListFactory;
import ge.myvideo.tv.library.util.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class SectionsResponseListener implements ResultCallback<JSONObject> {

    final SectionsCallback callback;

    SectionsResponseListener(SectionsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(JSONObject json) {

        List<ItemList> list = new ArrayList<>();

        // A missing "sections" key or a parse error still leads to onSectionsLoaded, with an empty
        // or partly filled list; entries parsed before a failure are kept.
        if (json.has("sections")) {
            try {

                JSONArray sectionsJson = json.getJSONArray("sections");
                for (int j = 0; j < sectionsJson.length(); j++) {

                    list.add(ItemListFactory.create(sectionsJson.getJSONObject(j)));
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Sections are delivered before the web view URL, so callers see onSectionsLoaded first.
        callback.onSectionsLoaded(list);

        // handle the "additional" object
        if (json.has("additional")) {
            JSONObject additional = json.optJSONObject("additional");
            if (additional.has("webview")) {
                String menuName = additional.optString("webview");
                // An empty "webview" value is ignored, so onWebViewUrl only receives non-empty
                // strings.
                if (!TextUtils.isEmpty(menuName)) {
                    callback.onWebViewUrl(menuName);
                }
            }
        }

    }
}
