// Stand-in for the Cast Companion Library's Utils: packs a MediaInfo into a Bundle for VideoCastManager.startVideoCastControllerActivity.
package com.google.android.libraries.cast.companionlibrary.utils;

import android.os.Bundle;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;

public class Utils {

    private Utils() {
    }

    public static Bundle mediaInfoToBundle(MediaInfo info) {
        // A null info throws NullPointerException at the first getter below, while the Cast
        // Companion Library's version returns null.
        Bundle bundle = new Bundle();
        bundle.putString("contentId", info.getContentId());
        bundle.putString("contentType", info.getContentType());
        bundle.putInt("streamType", info.getStreamType());
        bundle.putLong("streamDuration", info.getStreamDuration());
        MediaMetadata metadata = info.getMetadata();
        if (metadata != null) {
            bundle.putString("title", metadata.getString(MediaMetadata.KEY_TITLE));
            bundle.putString("subtitle", metadata.getString(MediaMetadata.KEY_SUBTITLE));
            ArrayList<String> images = new ArrayList<>();
            for (WebImage image : metadata.getImages()) {
                images.add(String.valueOf(image.getUrl()));
            }
            bundle.putStringArrayList("images", images);
        }
        if (info.getMediaTracks() != null) {
            ArrayList<String> tracks = new ArrayList<>();
            for (MediaTrack track : info.getMediaTracks()) {
                tracks.add(track.toString());
            }
            bundle.putStringArrayList("tracks", tracks);
        }
        if (info.getCustomData() != null) {
            bundle.putString("customData", info.getCustomData().toString());
        }
        return bundle;
    }
}
