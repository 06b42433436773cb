/*
 * Builds a user channel section, turning each "data" entry into a ChannelInfo through
 * ChannelInfo.fromJson, in array order.
 */
package ge.myvideo.tv.library.models.sections;

import ge.myvideo.tv.library.datatype.ChannelInfo;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * User channels list.
 */
public class UserChannelList extends ItemList {

    public UserChannelList(JSONObject json) {
        super(json);
    }

    @Override
    void populateItems(JSONArray data) {
        for (int i = 0; i < data.length(); i++) {
            items.add(ChannelInfo.fromJson(data.optJSONObject(i)));
        }
    }
}
