package ge.myvideo.tv.library.service;

/**
 * Result of an upload prepare: the new video's id and upload address, or an error code (-99 for
 * a transport error or a body that is not JSON).
 */
public interface UploadPrepareListener {
    void onSuccess(String status, int actionEnum, int videoId, String uploadUrl);

    void onError(int code, String msg);
}
