package ge.myvideo.tv.library.helpers;

/**
 * Analytics event categories of the movie, TV, download, cast and account screens.
 */
public enum AnalyticsCategory {
    CAST,
    DOWNLOAD,
    GENERIC,
    MOVIE,
    MOVIECATEGORY,
    TELEVISION
}
