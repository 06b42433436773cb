/*
 * Provides helpers for Google Cast: a first-time-use flag kept in the default shared preferences,
 * and builders that turn plain strings and numbers into Cast MediaInfo and MediaTrack objects.
 * buildTrack maps type and subtype strings to MediaTrack constants. Its results can be passed as
 * the track list to buildMediaInfo, which wraps the title, subtitle, two images and stream URL
 * into a buffered movie entry.
 */
package ge.myvideo.hlsstremreader.helpers;

import android.content.Context;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.common.images.WebImage;

import java.util.List;

import org.json.JSONObject;

public class CastHelper {

    private static final String TAG = "CastHelper";

    /**
     * The flag reads false until setFtuShown has run; apply() writes to disk asynchronously but
     * updates the in-memory value at once.
     */
    public static boolean isFtuShown(final Context context){
        return PreferenceManager
                .getDefaultSharedPreferences(context)
                .getBoolean("ftu_shown", false);
    }

    public static void setFtuShown(final Context context){
        PreferenceManager
                .getDefaultSharedPreferences(context)
                .edit().putBoolean("ftu_shown", true).apply();
    }

    public static MediaInfo buildMediaInfo(String titleText,
                                           String subTitleText,
                                           String duration,
                                           int seconds,
                                           String url,
                                           String contentType,
                                           String smallThumb,
                                           String largeThumb,
                                           List<MediaTrack> mediaTracks,
                                           JSONObject customData) {
        MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, subTitleText);
        movieMetadata.putString(MediaMetadata.KEY_TITLE, titleText);
        // The small image is added first and the large one second, so the small thumbnail takes
        // index 0 in the metadata's image list.
        movieMetadata.addImage(new WebImage(Uri.parse(smallThumb)));
        movieMetadata.addImage(new WebImage(Uri.parse(largeThumb)));

        // setStreamDuration takes milliseconds; 1000 * seconds is computed in int before widening,
        // so 90 gives 90000, but values above 2147483 seconds overflow.
        return  new MediaInfo.Builder(url)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType(contentType)
                .setMetadata(movieMetadata)
                .setMediaTracks(mediaTracks)
                .setStreamDuration(1000 * seconds)
                .setCustomData(customData)
                .build();
    }


    public static MediaTrack buildTrack(long id, final String type, final String subtype, final String contentId, final String name, final String language) {
        // Both ints start as UNKNOWN, so unrecognised or null strings leave them unchanged;
        // calling equals on the literal keeps a null type from throwing.
        int typeInt = MediaTrack.TYPE_UNKNOWN;
        int subTypeInt = MediaTrack.SUBTYPE_UNKNOWN;

        // Track type
        if("text".equals(type)) {
            typeInt = MediaTrack.TYPE_TEXT;
        } else if("video".equals(type)) {
            typeInt = MediaTrack.TYPE_VIDEO;
        } else if("audio".equals(type)) {
            typeInt = MediaTrack.TYPE_AUDIO;
        }

        // Track sub-type
        if (subtype != null) {
            // Only the exact strings captions and subtitle (singular) are recognised; any other
            // subtype, such as subtitles, stays SUBTYPE_UNKNOWN.
            if ("captions".equals(subtype)) {
                subTypeInt = MediaTrack.SUBTYPE_CAPTIONS;
            } else if ("subtitle".equals(subtype)) {
                subTypeInt = MediaTrack.SUBTYPE_SUBTITLES;
            }
        }

        // The name, content id and language are passed through unchanged beside the mapped type
        // and subtype.
        return new MediaTrack.Builder(id, typeInt).setName(name).setSubtype(subTypeInt).setContentId(contentId).setLanguage(language).build();
    }

}
