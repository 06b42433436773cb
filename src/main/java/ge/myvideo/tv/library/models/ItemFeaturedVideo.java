/*
 * Builds a VideoItem subtype from the API's JSON and adds date and duration getters over its
 * inherited upload date and length. fromJson accepts two shapes. An object wrapping a "video"
 * child is read in full, with qualities, favourite, like data and related videos. A flat object is
 * handed to fromJsonFlat, which reads only the basic fields and the top-level quality keys.
 * Related entries go back through fromJson, so each one may use either shape.
 */
package ge.myvideo.tv.library.models;

import static ge.myvideo.tv.library.core.AppUtils.logInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ItemFeaturedVideo extends VideoItem {

    /**
     * Caption of the featured card; no parser sets it.
     */
    public String label;

    public String getDate() {
        return uploadDate;
    }

    public int getDuration() {
        return lengthSec;
    }


    /**
     * A JSONException is printed, not thrown, and the object filled up to the failing step is
     * returned.
     */
    public static ItemFeaturedVideo fromJson(JSONObject raw){

        logInfo("ItemFeaturedVideo", "fromJSON() called with: raw = " +
                "[" + raw + "]");

        ItemFeaturedVideo itemFeaturedVideo = new ItemFeaturedVideo();

        try {
            if(raw.has("video")){
                JSONObject jvideo = raw.getJSONObject("video");
                itemFeaturedVideo.setVideoId(jvideo.optString("video_id"));
                itemFeaturedVideo.setUserId(jvideo.optString("user_id"));
                itemFeaturedVideo.setUserName(jvideo.optString("user_name"));
                itemFeaturedVideo.setUserAvatar(jvideo.optString("user_avatar"));
                itemFeaturedVideo.setTitle(jvideo.optString("video_title"));
                itemFeaturedVideo.setDescription(jvideo.optString("description"));
                itemFeaturedVideo.setViews(jvideo.optString("views_int"));
                // A missing or non-numeric length falls back to 0 seconds.
                itemFeaturedVideo.setLengthSec(jvideo.optInt("video_lenth_sec",0));
                itemFeaturedVideo.setUploadDate(jvideo.optString("video_upload_date_friendly"));
                itemFeaturedVideo.setThumbnail(jvideo.optString("video_thumb"));
                itemFeaturedVideo.setThumbnailBig(jvideo.optString("video_thumb_big"));
                // The setter is skipped when the key is absent, leaving whatever default VideoItem
                // holds.
                if(jvideo.has("follow_url"))
                    itemFeaturedVideo.setFollowUrl(jvideo.optString("follow_url"));

            //Qualities
                JSONObject jqualities = jvideo.getJSONObject("qualities");
                // Reached only when "qualities" exists as an object; otherwise getJSONObject has
                // already thrown, and the remaining fields, including related videos, stay unset.
                itemFeaturedVideo.setQualityLow(jqualities.optString("low"));
                itemFeaturedVideo.setQualityHigh(jqualities.optString("high"));

            //Favorite
                itemFeaturedVideo.setFavorite(jvideo.optBoolean("favorite"));
                itemFeaturedVideo.setFavoriteActionUrl(jvideo.optString("favorite_action_url"));

            //Likes
                JSONObject jlikes = jvideo.optJSONObject("like_dislike");
                // Like data is optional: without "like_dislike" the counts, flags and action URLs
                // keep their defaults.
                if(jlikes != null) {
                    itemFeaturedVideo.setLikeTotal(jlikes.optInt("like_total"));
                    itemFeaturedVideo.setDislikeTotal(jlikes.optInt("dislike_total"));
                    itemFeaturedVideo.setUserHasLiked(jlikes.optBoolean("user_has_liked"));
                    itemFeaturedVideo.setUserHasDisliked(jlikes.optBoolean("user_has_disliked"));
                    itemFeaturedVideo.setLikeAction(jlikes.optString("like_action"));
                    itemFeaturedVideo.setDislikeAction(jlikes.optString("dislikelike_action"));
                }

                itemFeaturedVideo.setFileUrl(jvideo.optString("file_url"));

            //Relateds
                JSONArray related = jvideo.getJSONArray("relateds");
                // The "relateds" array read just above is required; a missing array, or an entry
                // that is not an object, throws and ends parsing before setRelated runs.
                List<VideoItem> relateds = new ArrayList<>();

                for(int i=0; i<related.length(); i++)
                    relateds.add(ItemFeaturedVideo.fromJson(related.getJSONObject(i)));

                itemFeaturedVideo.setRelated(relateds);
            }else {
                // Replaces the fresh instance with one parsed from the top-level keys, because no
                // "video" wrapper is present.
                itemFeaturedVideo = ItemFeaturedVideo.fromJsonFlat(raw);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return itemFeaturedVideo;
    }


    /**
     * Reads the flat shape with optString and optInt only, so missing keys do not throw;
     * description, likes, favourite, file URL and related videos are not read here, and the
     * quality URLs come from top-level "high" and "low" rather than from a "qualities" object.
     */
    public static ItemFeaturedVideo fromJsonFlat(JSONObject raw){

        ItemFeaturedVideo itemFeaturedVideo = new ItemFeaturedVideo();

            JSONObject jvideo = raw;
            itemFeaturedVideo.setUserId(jvideo.optString("user_id"));
            itemFeaturedVideo.setTitle(jvideo.optString("video_title"));
            itemFeaturedVideo.setUploadDate(jvideo.optString("video_upload_date_friendly"));
            itemFeaturedVideo.setVideoId(jvideo.optString("video_id"));
            itemFeaturedVideo.setUserName(jvideo.optString("user_name"));
            itemFeaturedVideo.setViews(jvideo.optString( "views_int"));
            itemFeaturedVideo.setLengthSec(jvideo.optInt("video_lenth_sec",0));
            itemFeaturedVideo.setUserAvatar(jvideo.optString("user_avatar"));
            itemFeaturedVideo.setThumbnailBig(jvideo.optString("video_thumb_big"));
            itemFeaturedVideo.setThumbnail(jvideo.optString("video_thumb"));

            itemFeaturedVideo.setQualityHigh(jvideo.optString("high"));
            itemFeaturedVideo.setQualityLow(jvideo.optString("low"));
        if(jvideo.has("follow_url"))
            itemFeaturedVideo.setFollowUrl(jvideo.optString("follow_url"));

        return itemFeaturedVideo;
    }
}
