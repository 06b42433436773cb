/*
 * Switches to a newly received movie stream URL but keeps the viewer's place by passing the
 * current player position as the start offset.
 */
package ge.myvideo.hlsstremreader.activities;

import ge.myvideo.hlsstremreader.alphaPlayer.playback.MediaConfig;
import ge.myvideo.tv.library.service.MovieVideoCallback;

class MovieVideoSwitchListener implements MovieVideoCallback {
    final MoviePlayerOverlayActivity activity;

    MovieVideoSwitchListener(MoviePlayerOverlayActivity target) {
        activity = target;
    }

    @Override
    public void onRecieveMovieVideo(String url) {
        // With no player there is no position to carry over, so the URL is dropped and nothing
        // plays.
        if (activity.player != null) {
            activity.playVideo(new VideoSource("", new MediaConfig(url, MoviePlayerOverlayActivity.playerType), null),
                    activity.player.getLayeredVideo().getCurrentPosition());
        }
    }
}
