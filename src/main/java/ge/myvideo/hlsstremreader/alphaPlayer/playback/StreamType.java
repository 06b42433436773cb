/*
 * Lists three stream kinds: DASH, MP4 and HLS.
 */
package ge.myvideo.hlsstremreader.alphaPlayer.playback;

public enum StreamType {
    DASH,
    MP4,
    HLS
}
