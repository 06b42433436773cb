package ge.myvideo.tv.library.helpers;

/**
 * Analytics event actions that go with AnalyticsCategory.
 */
public enum AnalyticsAction {
    BROWSE,
    CASTMOVIE,
    CASTTV,
    DOWNLOADSTART,
    OPEN,
    PLAY,
    REWIND,
    SELECTPROGRAM,
    SIGNIN,
    SIGNOUT,
    SWITCHLANG
}
