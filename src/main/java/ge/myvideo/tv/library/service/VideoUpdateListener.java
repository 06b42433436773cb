package ge.myvideo.tv.library.service;

/**
 * Result of a video data update: the parsed reply, or the transport error's message.
 */
public interface VideoUpdateListener {
    void onDetails(String status, int actionEnum, String message);

    void onResult(String msg);
}
