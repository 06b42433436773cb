/*
 * Gets parsed videos, or an error flag with a null list.
 */
package ge.myvideo.tv.library.service;

import java.util.List;

import ge.myvideo.tv.library.models.VideoItem;

public interface VideoListCallback
{
    public void onVideoList(boolean error, List<VideoItem> section);
}
