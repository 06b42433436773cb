package ge.myvideo.tv.library.models;

/**
 * The info row of the video player: what it shows, the user's rating and favourite state with
 * the addresses that change them, and flags for requests still under way.
 */
public class VideoInfo extends VideoDetails {

    public String videoId;
    public String title;
    /**
     * Digits, optionally grouped with spaces, e.g. "12 500".
     */
    public String views;
    public String date;
    public String imageUrl;

    public String likeCount;
    public String dislikeCount;
    public boolean liked;
    public boolean disliked;
    public boolean favourite;

    public String likeUrl;
    public String dislikeUrl;
    public String favouriteUrl;

    public boolean subscribePending;
    public boolean favouritePending;
    public boolean ratingPending;
}
