/*
 * Turns a loaded JSON array of personal sections into profile-setting drawer items, one per
 * element and in array order. Each item is named by the section's title, uses typeface 0 and is
 * tagged with its parsed ItemPersonalSection, which DrawerProfileListener later reads back from
 * the tag when the item is clicked.
 */
package ge.myvideo.hlsstremreader.activities;

import android.graphics.Typeface;

import ge.myvideo.tv.library.util.ResultCallback;
import ge.myvideo.tv.library.core.TvApplication;
import ge.myvideo.tv.library.models.ItemPersonalSection;

import org.json.JSONArray;

class DrawerItemsLoadCallback implements ResultCallback<JSONArray> {
    final MainActivity activity;

    DrawerItemsLoadCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onResult(JSONArray result) {
        // Fetched once before the loop and shared by every item built below.
        Typeface font = TvApplication.getTypeface(0);
        for (int x = 0; x < result.length(); x++) {
            // optJSONObject returns null for an element that is not an object, and that null is
            // passed to fromJson.
            ItemPersonalSection drawerItem = ItemPersonalSection.fromJson(result.optJSONObject(x));
            com.mikepenz.materialdrawer.model.ProfileSettingDrawerItem profileSettingDrawerItem = new com.mikepenz.materialdrawer.model.ProfileSettingDrawerItem().withName(drawerItem.title).withTypeface(font).withTag(drawerItem);
            activity.drawerHelper.addProfileSettingItem(profileSettingDrawerItem);
        }
    }
}
