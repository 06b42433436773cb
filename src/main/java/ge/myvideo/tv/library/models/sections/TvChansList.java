/*
 * Builds a TV channel section. Entries are first parsed into Channel objects, then the whole list
 * passes through TvChannelSorter.toChannels, and that result is what fills items.
 */
package ge.myvideo.tv.library.models.sections;

import java.util.ArrayList;
import java.util.List;

import ge.myvideo.tv.library.datatype.Channel;
import ge.myvideo.tv.library.util.TvChannelSorter;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * TV channels list.
 */
public class TvChansList extends ItemList {

    public TvChansList(JSONObject json) {
        super(json);
    }

    @Override
    void populateItems(JSONArray data) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            Channel mc = Channel.fromJson(data.optJSONObject(i));
            list.add(mc);
        }
        items.addAll(TvChannelSorter.toChannels(list, Channel.class));
    }
}
