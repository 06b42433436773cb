package ge.myvideo.tv.library.models.sections;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Abstract class for all section types. Automatically populates {@code items} array with child classes.
 */
public abstract class ItemList {

    protected String title;
    protected int itemsToDisplay;
    protected String dataType;
    protected String dataTemplate;
    protected String followUrl;
    /**
     * Initialised at declaration so that it already exists when the superclass constructor calls
     * populateItems.
     */
    protected List<Object> items = new ArrayList<>();

    public ItemList(String title, int itemsToDisplay, String dataType, String dataTemplate, String followUrl, JSONArray data) {
        this.title = title;
        this.itemsToDisplay = itemsToDisplay;
        this.dataType = dataType;
        this.dataTemplate = dataTemplate;
        this.followUrl = followUrl;
        // Runs inside the superclass constructor, before any subclass field initialisers.
        // Overrides may rely only on inherited state such as items.
        populateItems(data);
    }

    /**
     * Missing "title", "data_type", "data_template" and "follow_url" give "", and a missing count
     * gives 0. A missing "data" array gives an empty one, so no items.
     */
    public ItemList(JSONObject json) {
        this(
                json.optString("title"),
                json.optInt("items_to_display"),
                json.optString("data_type"),
                json.optString("data_template"),
                json.optString("follow_url"),
                json.optJSONArray("data") != null ? json.optJSONArray("data") : new JSONArray()
        );
    }

    public String getTitle() {
        return title;
    }

    public int getItemsToDisplay() {
        return itemsToDisplay;
    }

    public List<Object> getItems() {
        return items;
    }

    /**
     * Override in sub-class to populate {@link #items}.
     */
    abstract void populateItems(JSONArray data);
}
