package ge.myvideo.tv.library.service;

import ge.myvideo.tv.library.models.VideoItem;

/**
 * Receives the one video of a detail response.
 */
public interface VideoCallback {
    void onRecieveVideo(VideoItem video);
}
