/*
 * Resolves a movie's video URL: a direct "file" value goes straight to the callback, while a
 * CDN-flagged response triggers a second load of that file URL, handled by CdnUrlListener.
 */
package ge.myvideo.tv.library.service;

import ge.myvideo.tv.library.util.JsonLoader;
import ge.myvideo.tv.library.util.ResultCallback;

import org.json.JSONObject;

final class MovieVideoListener implements ResultCallback<JSONObject> {

    final MovieVideoCallback callback;

    MovieVideoListener(MovieVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(JSONObject json) {
        boolean cdn = json.optBoolean("cdn");
        // optBoolean treats a missing "cdn" as false, which takes the direct path.
        if (cdn) {
            String cdnUrl = json.optString("file");
            JsonLoader.loadJson(
                    cdnUrl,
                    2,
                    3600, // 1 hour
                    new CdnUrlListener(this));
        } else {
            callback.onRecieveMovieVideo(json.optString("file"));
        }
    }
}
