package ge.myvideo.hlsstremreader.alphaPlayer.playback;

/**
 * A stream to play: its URL and its format, which decides the renderer builder.
 */
public class MediaConfig {
    private final String url;
    private final StreamType streamType;

    public MediaConfig(String url, StreamType streamType) {
        this.url = url;
        this.streamType = streamType;
    }

    public String getUrl() {
        return url;
    }

    public StreamType getStreamType() {
        return streamType;
    }
}
