package ge.myvideo.tv.library.models;

import java.util.List;

/**
 * Video collection model class.
 */
public class VideoCollection {

    public String name;
    public String slug;
    public String collectionUrl;
    public String iconUrl;
    public int sortOrder;
    public boolean pinned;
    public String id;
    public String type;
    public String title;
    /**
     * The size of the whole collection, which can be more than the videos held.
     */
    public int total;
    public String moreUrl;
    public boolean hasMore;
    /**
     * No constructor sets this, so it stays null until assigned.
     */
    public List<VideoItem> videos;
}
