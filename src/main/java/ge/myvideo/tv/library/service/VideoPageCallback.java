package ge.myvideo.tv.library.service;

import ge.myvideo.tv.library.models.VideoItem;

import java.util.List;

/**
 * Receives one page of videos and the URL of the next page, which is "empty" after the last page.
 */
public interface VideoPageCallback {
    void onVideosLoaded(List<VideoItem> videos, String nextPage);
}
