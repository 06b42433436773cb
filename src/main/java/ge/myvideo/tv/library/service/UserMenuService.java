package ge.myvideo.tv.library.service;

import ge.myvideo.tv.library.core.TvApplication;
import ge.myvideo.tv.library.util.JsonLoader;

public class UserMenuService {

    /**
     * Loads a user channel's header and menu (endpoint 18); channelId is the channel owner's user
     * id.
     */
    public static void fetchUserMenu(String channelId, UserMenuCallback callback) {
        JsonLoader.loadJson(
                TvApplication.getUrl(18) + channelId,
                2,
                60, // 1 minute
                new UserMenuListener(callback));
    }
}
