package ge.myvideo.tv.library.models;

import org.json.JSONObject;

/**
 * One video category: its id, its name and the address of its video list.
 */
public class ItemVideoCategory {

    public int id;
    public String thumbnail;
    public String url;
    public String title;

    public ItemVideoCategory() {
    }

    public ItemVideoCategory(int id, String url, String title) {
        this.id = id;
        this.url = url;
        this.title = title;
    }

    /**
     * Reads the same keys as the movie categories: cat_id, cat_url and cat_name.
     */
    public static ItemVideoCategory fromJson(JSONObject json) {
        return new ItemVideoCategory(json.optInt("cat_id"), json.optString("cat_url"), json.optString("cat_name"));
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The name, as the upload dialog lists it.
     */
    @Override
    public String toString() {
        return title;
    }
}
