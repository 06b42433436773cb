// Stand-in for Google Play services' cast MediaInfo: what the app would send a cast device (content id and type, stream type and duration, metadata, tracks, custom data).
package com.google.android.gms.cast;

import org.json.JSONObject;

import java.util.List;

public class MediaInfo {

    public static final int STREAM_TYPE_BUFFERED = 1;

    private final String contentId;
    private int streamType;
    private String contentType;
    private MediaMetadata metadata;
    private List<MediaTrack> mediaTracks;
    private long streamDuration;
    private JSONObject customData;

    MediaInfo(String contentId) {
        this.contentId = contentId;
    }

    public String getContentId() {
        return contentId;
    }

    public int getStreamType() {
        return streamType;
    }

    public String getContentType() {
        return contentType;
    }

    public MediaMetadata getMetadata() {
        return metadata;
    }

    public List<MediaTrack> getMediaTracks() {
        return mediaTracks;
    }

    public long getStreamDuration() {
        return streamDuration;
    }

    public JSONObject getCustomData() {
        return customData;
    }

    @Override
    public String toString() {
        return "MediaInfo[contentId=" + contentId + ", contentType=" + contentType + ", streamType=" + streamType
                + ", duration=" + streamDuration + ", " + metadata + ", tracks=" + mediaTracks
                + ", customData=" + customData + "]";
    }

    public static class Builder {

        private final MediaInfo info;

        public Builder(String contentId) {
            info = new MediaInfo(contentId);
        }

        public Builder setStreamType(int streamType) {
            info.streamType = streamType;
            return this;
        }

        public Builder setContentType(String contentType) {
            info.contentType = contentType;
            return this;
        }

        public Builder setMetadata(MediaMetadata metadata) {
            info.metadata = metadata;
            return this;
        }

        public Builder setMediaTracks(List<MediaTrack> mediaTracks) {
            info.mediaTracks = mediaTracks;
            return this;
        }

        public Builder setStreamDuration(long streamDuration) {
            info.streamDuration = streamDuration;
            return this;
        }

        public Builder setCustomData(JSONObject customData) {
            info.customData = customData;
            return this;
        }

        /**
         * Nothing is checked here, so a MediaInfo with no content type or stream type still
         * builds, whereas the Play services builder throws IllegalArgumentException in that case.
         */
        public MediaInfo build() {
            return info;
        }
    }
}
