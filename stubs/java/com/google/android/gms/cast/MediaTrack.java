// Stand-in for Google Play services' cast MediaTrack: one track (id, type, subtype, content id, name, language) of the media sent to a cast device.
package com.google.android.gms.cast;

public class MediaTrack {

    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_AUDIO = 2;
    public static final int TYPE_VIDEO = 3;

    /**
     * This is 0 here, while the Cast SDK's SUBTYPE_UNKNOWN is -1 and its 0 is SUBTYPE_NONE.
     */
    public static final int SUBTYPE_UNKNOWN = 0;
    public static final int SUBTYPE_SUBTITLES = 1;
    public static final int SUBTYPE_CAPTIONS = 2;

    private final long id;
    private final int type;
    private int subtype = SUBTYPE_UNKNOWN;
    private String contentId;
    private String name;
    private String language;

    MediaTrack(long id, int type) {
        this.id = id;
        this.type = type;
    }

    @Override
    public String toString() {
        return "MediaTrack[id=" + id + ", type=" + type + ", subtype=" + subtype + ", contentId=" + contentId
                + ", name=" + name + ", language=" + language + "]";
    }

    public static class Builder {

        private final MediaTrack track;

        public Builder(long id, int type) {
            track = new MediaTrack(id, type);
        }

        /**
         * Any subtype is kept for any track, while the Cast SDK throws IllegalArgumentException
         * when one is set on a track that is not a text track.
         */
        public Builder setSubtype(int subtype) {
            track.subtype = subtype;
            return this;
        }

        public Builder setContentId(String contentId) {
            track.contentId = contentId;
            return this;
        }

        public Builder setName(String name) {
            track.name = name;
            return this;
        }

        public Builder setLanguage(String language) {
            track.language = language;
            return this;
        }

        public MediaTrack build() {
            return track;
        }
    }
}
