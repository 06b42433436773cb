/*
 * Picks the ItemList subclass for a section from its "data_template", and for "video" also from
 * "data_type". Unknown templates give null.
 */
package ge.myvideo.tv.library.models.sections;

import org.json.JSONObject;

/**
 * Factory for {@link ItemList} sub-classes.
 */
public class ItemListFactory {

    /**
     * Creates sub-class depending on their {@code data_template}.
     */
    public static ItemList create(JSONObject json) {
        ItemList il = null;
        // A missing template reads as "", which matches no case, so the method returns null;
        // callers must check for this.
        switch (json.optString("data_template")) {
            case "video":
                switch (json.optString("data_type")) {
                    // Only "featured" video sections get FeaturedVideoList. Any other data_type,
                    // including a missing one, becomes VideoList.
                    case "featured":
                        il = new FeaturedVideoList(json);
                        break;
                    default:
                        il = new VideoList(json);
                }
                break;
            case "user_chans":
                il = new UserChannelList(json);
                break;
            case "tv_chans":
                il = new TvChansList(json);
                break;
            case "movie":
                il = new MovieBundle(json);
                break;
        }
        return il;
    }
}
