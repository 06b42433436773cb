/*
 * Receives the outcome of a renderer build: either the renderers, with optional track names and
 * sources, or the exception that stopped the build.
 */
package ge.myvideo.hlsstremreader.alphaPlayer.playback;

import com.google.android.exoplayer.TrackRenderer;
import com.google.android.exoplayer.chunk.MultiTrackChunkSource;

public interface RendererBuilderCallback {
    void onRenderersBuilt(String[][] trackNames, MultiTrackChunkSource[] multiTrackSources, TrackRenderer[] renderers);

    void onRenderersError(Exception e);
}
