/*
 * Adapts a JSON reply to a ModelCallback. onResult passes the entire object to
 * ItemContest.fromJson and delivers the single result, with no error check here.
 */
package ge.myvideo.tv.library.service;

import ge.myvideo.tv.library.models.ItemContest;
import ge.myvideo.tv.library.util.ResultCallback;

import org.json.JSONObject;

/**
 * Parses the whole response as one ItemContest with its sections.
 */
final class ContestDataResponseListener implements ResultCallback<JSONObject> {

    final ModelCallback callback;

    ContestDataResponseListener(ModelCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(JSONObject json) {
        callback.onItemLoaded(ItemContest.fromJson(json));
    }
}
