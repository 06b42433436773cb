/*
 * Second stage of a CDN lookup started by MovieVideoListener: reads the "url" field of the CDN
 * response and passes it to the parent's MovieVideoCallback.
 */
package ge.myvideo.tv.library.service;

import ge.myvideo.tv.library.util.ResultCallback;

import org.json.JSONObject;

class CdnUrlListener implements ResultCallback<JSONObject> {

    final MovieVideoListener parent;

    CdnUrlListener(MovieVideoListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(JSONObject json) {
        // Without a "url" key the callback is not called at all.
        if (json.has("url")) {
            String url = json.optString("url");
            parent.callback.onRecieveMovieVideo(url);
        }
    }
}
