package ge.myvideo.tv.library.helpers;

/**
 * Analytics event categories of the video, upload, cast and browse screens.
 */
public enum EventCategory {
    CAST,
    GENERIC,
    MOVIE,
    USERCHANNEL,
    VIDEO,
    VIDEOCATEGORY,
    VIDEOUPLOAD
}
