/*
 * Holds a personal section's title, date template and follow URL; fromJson logs the incoming
 * object and fills the three fields with optString, so a missing key yields an empty string rather
 * than an exception.
 */
package ge.myvideo.tv.library.models;

import static ge.myvideo.tv.library.core.AppUtils.logInfo;

import org.json.JSONObject;

public class ItemPersonalSection {
    public ItemPersonalSection(String title, String dateTemplate, String followUrl) {
        this.title = title;
        this.dateTemplate = dateTemplate;
        this.followUrl = followUrl;
    }

    public String title;
    public String dateTemplate;
    public String followUrl;

    public static ItemPersonalSection fromJson(JSONObject jo) {
        logInfo("ItemPersonalSecion", "fromJson() called with: jo = " +
                "[" + jo + "]");

        ItemPersonalSection section = new ItemPersonalSection(
                jo.optString("title"),
                jo.optString("date_template"),
                jo.optString("follow_url")
        );

        return section;
    }
}
