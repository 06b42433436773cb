package ge.myvideo.hlsstremreader.activities;

import ge.myvideo.hlsstremreader.alphaPlayer.playback.MediaConfig;

/**
 * What a player screen is asked to play: a title, the stream and an optional ad URL.
 */
public class VideoSource {
    public final String title;
    public final MediaConfig video;
    public final String adUrl;

    public VideoSource(String title, MediaConfig video, String adUrl) {
        this.title = title;
        this.video = video;
        this.adUrl = adUrl;
    }
}
