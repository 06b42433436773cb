package ge.myvideo.tv.library.models;

/**
 * The text part of a video's info row.
 */
public class VideoDetails {

    public String description;
}
