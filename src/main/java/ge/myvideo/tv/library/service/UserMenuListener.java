package ge.myvideo.tv.library.service;

import ge.myvideo.tv.library.datatype.ChannelInfo;
import ge.myvideo.tv.library.datatype.VideoDownload;
import ge.myvideo.tv.library.util.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The reply's own fields are the channel header (ChannelInfo keys); its "menu" array holds one
 * entry per list, with the list's "title" and its "follow_url". A missing menu gives an empty
 * list.
 */
final class UserMenuListener implements ResultCallback<JSONObject> {

    final UserMenuCallback callback;

    UserMenuListener(UserMenuCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(JSONObject json) {
        List<VideoDownload> navItems = new ArrayList<>();
        JSONArray menu = json.optJSONArray("menu");
        if (menu != null) {
            for (int i = 0; i < menu.length(); i++) {
                JSONObject entry = menu.optJSONObject(i);
                navItems.add(new VideoDownload(entry.optString("title"), entry.optString("follow_url")));
            }
        }
        callback.onUserMenu(ChannelInfo.fromJson(json), navItems);
    }
}
