/*
 * Holds a single channel alias. fromJson logs the incoming object, then reads "chanName", and
 * falls back to an empty string when that key is missing.
 */
package ge.myvideo.tv.library.models;

import ge.myvideo.tv.library.core.AppUtils;

import org.json.JSONObject;

public class ItemSortedChannel {

    public String chanName = "";

    public ItemSortedChannel(String alias) {
        chanName = alias;
    }


    public static ItemSortedChannel fromJson(JSONObject jo) {
        AppUtils.logInfo("ItemSortedChannel", "fromJSON() called with: jo = [" + jo + "]");
        return new ItemSortedChannel(jo.optString("chanName", ""));
    }


}
