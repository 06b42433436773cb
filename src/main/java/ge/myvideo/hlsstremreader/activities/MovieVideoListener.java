/*
 * Starts playback from position 0 once the movie's stream URL arrives, wrapping it in a
 * VideoSource with the activity's shared static player type.
 */
package ge.myvideo.hlsstremreader.activities;

import ge.myvideo.hlsstremreader.alphaPlayer.playback.MediaConfig;
import ge.myvideo.tv.library.service.MovieVideoCallback;

class MovieVideoListener implements MovieVideoCallback {
    final MoviePlayerOverlayActivity activity;

    MovieVideoListener(MoviePlayerOverlayActivity target) {
        activity = target;
    }

    @Override
    public void onRecieveMovieVideo(String url) {
        activity.playVideo(new VideoSource("", new MediaConfig(url, MoviePlayerOverlayActivity.playerType), null), 0);

    }
}
