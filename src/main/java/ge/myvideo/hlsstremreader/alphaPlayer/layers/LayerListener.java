package ge.myvideo.hlsstremreader.alphaPlayer.layers;

/**
 * The layer listener as the TV player screen implements it.
 */
public interface LayerListener extends ge.myvideo.hlsstremreader.alphaPlayer.base.LayerListener {
}
