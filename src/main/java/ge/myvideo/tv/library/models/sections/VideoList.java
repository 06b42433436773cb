/*
 * Builds a video section, parsing each "data" entry with VideoItem.parseVideoDetail, so both
 * wrapped and flat video records are accepted.
 */
package ge.myvideo.tv.library.models.sections;

import ge.myvideo.tv.library.models.VideoItem;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Videos list.
 */
public class VideoList extends ItemList {

    public VideoList(JSONObject json) {
        super(json);
    }

    @Override
    void populateItems(JSONArray data) {
        for (int i = 0; i < data.length(); i++) {
            items.add(VideoItem.parseVideoDetail(data.optJSONObject(i)));
        }
    }
}
