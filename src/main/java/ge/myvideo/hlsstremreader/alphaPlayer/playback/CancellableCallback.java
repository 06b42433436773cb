/*
 * Forwards renderer-build results to a PlaybackEngine until cancel is called. After that, both
 * success and error results are dropped, so a build that finishes late never reaches the engine.
 */
package ge.myvideo.hlsstremreader.alphaPlayer.playback;

import com.google.android.exoplayer.TrackRenderer;
import com.google.android.exoplayer.chunk.MultiTrackChunkSource;

class CancellableCallback implements RendererBuilderCallback {
    final PlaybackEngine target;
    /**
     * Starts false and is never cleared once set.
     */
    private boolean cancelled;

    CancellableCallback(PlaybackEngine target) {
        this.target = target;
    }

    public void cancel() {
        cancelled = true;
    }

    @Override
    public void onRenderersBuilt(String[][] trackNames, MultiTrackChunkSource[] multiTrackSources,
                                 TrackRenderer[] renderers) {
        if (!cancelled) {
            target.onRenderersBuilt(trackNames, multiTrackSources, renderers);
        }
    }

    @Override
    public void onRenderersError(Exception e) {
        if (!cancelled) {
            target.onRenderersError(e);
        }
    }

}
