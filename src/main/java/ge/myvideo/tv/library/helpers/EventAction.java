package ge.myvideo.tv.library.helpers;

/**
 * Analytics event actions that go with EventCategory.
 */
public enum EventAction {
    BROWSE,
    CASTVIDEO,
    DISLIKE,
    FAVOURITE,
    LIKE,
    OPEN,
    SEARCHMOVIE,
    SEARCHVIDEO,
    UNDISLIKE,
    UNFAVOURITE,
    UNLIKE,
    UPLOADERROR,
    UPLOADFINISHED,
    UPLOADPREPARED,
    UPLOADPREPERROR,
    UPLOADSTARTED
}
