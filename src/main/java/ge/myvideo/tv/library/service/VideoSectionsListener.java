package ge.myvideo.tv.library.service;

import ge.myvideo.tv.library.models.sections.ItemList;
import ge.myvideo.tv.library.models.sections.ItemListFactory;
import ge.myvideo.tv.library.util.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Turns the "sections" array into ItemList models, like SectionsResponseListener, leaving out
 * sections whose data_template is unknown.
 */
final class VideoSectionsListener implements ResultCallback<JSONObject> {

    final SectionListCallback callback;

    VideoSectionsListener(SectionListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(JSONObject json) {
        List<ItemList> list = new ArrayList<>();
        JSONArray sections = json.optJSONArray("sections");
        if (sections != null) {
            for (int i = 0; i < sections.length(); i++) {
                ItemList section = ItemListFactory.create(sections.optJSONObject(i));
                if (section != null) {
                    list.add(section);
                }
            }
        }
        // Called with an empty list when "sections" is absent.
        callback.onSectionsLoaded(list);
    }
}
