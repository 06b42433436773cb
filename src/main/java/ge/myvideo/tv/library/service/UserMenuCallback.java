package ge.myvideo.tv.library.service;

import ge.myvideo.tv.library.datatype.ChannelInfo;
import ge.myvideo.tv.library.datatype.VideoDownload;

import java.util.List;

/**
 * Receives a user channel's header and its menu: one entry per list, with the list's title in url
 * and the list's address in localPath.
 */
public interface UserMenuCallback {
    void onUserMenu(ChannelInfo info, List<VideoDownload> navItems);
}
