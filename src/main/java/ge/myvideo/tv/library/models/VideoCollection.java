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
    /**
     * No constructor sets this, so it stays null until assigned.
     */
    public List<VideoItem> videos;
}
