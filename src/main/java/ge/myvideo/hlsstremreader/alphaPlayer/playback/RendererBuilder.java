/*
 * Builds a player's renderers, then reports them or an error to a callback.
 */
package ge.myvideo.hlsstremreader.alphaPlayer.playback;

public interface RendererBuilder {

    void buildRenderers(PlaybackEngine player, RendererBuilderCallback callback);

}
