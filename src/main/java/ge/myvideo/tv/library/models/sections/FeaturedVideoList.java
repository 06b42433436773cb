/*
 * Builds a section whose items are ItemFeaturedVideo objects, one per entry of the "data" array,
 * and logs each label as it is added.
 */
package ge.myvideo.tv.library.models.sections;

import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.models.ItemFeaturedVideo;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Featured videos list.
 */
public class FeaturedVideoList extends ItemList {

    public FeaturedVideoList(JSONObject json) {
        super(json);
    }

    @Override
    void populateItems(JSONArray data) {
        // Called from the ItemList constructor, so only base-class state such as items is ready
        // here.
        for (int i = 0; i < data.length(); i++) {
            ItemFeaturedVideo e = ItemFeaturedVideo.fromJson(data.optJSONObject(i));
            AppUtils.logInfo("POPDATA", e.label);
            items.add(e);
        }
    }
}
