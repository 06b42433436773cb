/*
 * Holds one video's metadata, uploader, quality variants, like and subscription state, and related
 * videos, filled either through setters or from JSON. parseVideo reads a flat record.
 * parseVideoDetail reads a nested "video" object, including qualities, likes, subscription and
 * frame size, and recurses into "relateds"; without that key it falls back to parseVideo on the
 * same object. Fields are public, so callers may read or write them directly as well as through
 * the accessors. The channel, avatar and thumbnail getters map onto the uploader and big-thumbnail
 * fields.
 */
package ge.myvideo.tv.library.models;

import java.util.ArrayList;
import java.util.List;

import ge.myvideo.tv.library.util.UiUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class VideoItem {

    public String videoId;

    public String userId;
    public String userName;
    public String userAvatar;

    public String title;
    public String description;
    /**
     * Kept as text: the parsers fill it with optString from "views_int", so a missing key gives
     * "".
     */
    public String views;
    /**
     * Both parsers read "video_lenth_sec" with a default of 0 when the key is missing.
     */
    public int lengthSec;
    public String uploadDate;

    public String thumbnail;
    public String thumbnailBig;

    /**
     * Set only from "video_frame_size" in parseVideoDetail; otherwise width and height stay 0.
     */
    public int width;
    public int height;
    public boolean favorite;
    public String qualityHigh;
    public String qualityLow;
    public String favoriteActionUrl;

    /**
     * Like and dislike totals, flags and action strings are filled only by parseVideoDetail from
     * its "like_dislike" object; parseVideo leaves them 0, false or null.
     */
    public int likeTotal;
    public int dislikeTotal;
    public boolean userHasLiked;
    public boolean userHasDisliked;
    public String likeAction;
    public String dislikeAction;
    public String fileUrl;
    /**
     * subscribed comes from "user_subscribe". followUrl is set only when a "follow_url" key
     * exists, so otherwise it stays null.
     */
    public boolean subscribed;
    public String followUrl;

    /**
     * Travel with the parcel only; no parser sets them.
     */
    public int categoryId;
    public int position;
    public boolean featured;

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public String getFavoriteActionUrl() {
        return favoriteActionUrl;
    }

    public void setFavoriteActionUrl(String favoriteActionUrl) {
        this.favoriteActionUrl = favoriteActionUrl;
    }

    public int getLikeTotal() {
        return likeTotal;
    }

    public void setLikeTotal(int likeTotal) {
        this.likeTotal = likeTotal;
    }

    public int getDislikeTotal() {
        return dislikeTotal;
    }

    public void setDislikeTotal(int dislikeTotal) {
        this.dislikeTotal = dislikeTotal;
    }

    public boolean isUserHasLiked() {
        return userHasLiked;
    }

    public void setUserHasLiked(boolean userHasLiked) {
        this.userHasLiked = userHasLiked;
    }

    public boolean isUserHasDisliked() {
        return userHasDisliked;
    }

    public void setUserHasDisliked(boolean userHasDisliked) {
        this.userHasDisliked = userHasDisliked;
    }

    public String getLikeAction() {
        return likeAction;
    }

    public void setLikeAction(String likeAction) {
        this.likeAction = likeAction;
    }

    public String getDislikeAction() {
        return dislikeAction;
    }

    public void setDislikeAction(String dislikeAction) {
        this.dislikeAction = dislikeAction;
    }

    /**
     * parseVideoDetail stores the "subscribe_action_url" of "user_subscribe" here.
     */
    public String streamUrl;

    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    public void setFollowUrl(String followUrl) {
        this.followUrl = followUrl;
    }

    /**
     * Leaves every field at its default (null, 0 or false); the parsers start from this and fill
     * fields through setters.
     */
    public VideoItem() {

    }

    /**
     * The fields of a widget card: title, big thumbnail, uploader's avatar, ids and name.
     */
    public VideoItem(String title, String thumbnailBig, String userAvatar, String videoId, String userId, String userName) {
        // Every other field, including description and qualities, stays at its default.
        this.title = title;
        this.thumbnailBig = thumbnailBig;
        this.userAvatar = userAvatar;
        this.videoId = videoId;
        this.userId = userId;
        this.userName = userName;
    }


    /**
     * Reads a flat record with optString and optInt, so missing keys give "" or 0 rather than
     * throwing. Description, frame size, likes, favorite state and related videos are left unset.
     */
    public static VideoItem parseVideo(JSONObject jo) {
        VideoItem item = new VideoItem();
        item.setVideoId(jo.optString("video_id"));
        item.setTitle(jo.optString("video_title"));
        item.setUploadDate(jo.optString("video_upload_date_friendly"));
        item.setUserId(jo.optString("user_id"));
        item.setUserName(jo.optString("user_name"));
        item.setViews(jo.optString("views_int"));
        item.setLengthSec(jo.optInt("video_lenth_sec", 0));
        item.setUserAvatar(jo.optString("user_avatar"));
        item.setThumbnailBig(jo.optString("video_thumb_big"));
        item.setThumbnail(jo.optString("video_thumb"));
        item.setQualityHigh(jo.optString("high"));
        item.setQualityLow(jo.optString("low"));
        // The has check means an absent key leaves followUrl null rather than "".
        if (jo.has("follow_url"))
            item.setFollowUrl(jo.optString("follow_url"));
        return item;
    }

    /**
     * The comparison is strict, so square frames and items without a parsed frame size (0 by 0)
     * are not widescreen; 1280 by 720 is.
     */
    public boolean isWidescreen() {
        return width > height;
    }

    /**
     * Two response shapes are accepted: an object wrapping the video under "video", or the video
     * record itself, which goes to parseVideo.
     */
    public static VideoItem parseVideoDetail(JSONObject jo) {
        VideoItem item = new VideoItem();

        if (jo.has("video")) {
            JSONObject jvideo = jo.optJSONObject("video");

            item.setVideoId(jvideo.optString("video_id"));
            item.setUserId(jvideo.optString("user_id"));
            item.setUserName(jvideo.optString("user_name"));
            item.setUserAvatar(jvideo.optString("user_avatar"));
            item.setTitle(jvideo.optString("video_title"));
            item.setDescription(jvideo.optString("description"));
            item.setViews(jvideo.optString("views_int"));
            item.setLengthSec(jvideo.optInt("video_lenth_sec", 0));
            item.setUploadDate(jvideo.optString("video_upload_date_friendly"));
            item.setThumbnail(jvideo.optString("video_thumb"));
            // The frame size is split on "x": "1280x720" gives width 1280 and height 720. parseInt
            // throws on a part that is not a number.
            if (jvideo.has("video_frame_size")) {
                String frameSize = jvideo.optString("video_frame_size");
                String[] widthHeight = frameSize.split("x");
                item.setWidth(Integer.parseInt(widthHeight[0]));
                item.setHeight(Integer.parseInt(widthHeight[1]));
            }
            item.setThumbnailBig(jvideo.optString("video_thumb_big"));

            if (jvideo.has("follow_url"))
                item.setFollowUrl(jvideo.optString("follow_url"));

            // parseVideo reads "high" and "low" at the top level, but the detail shape nests them
            // under "qualities". This object, like "like_dislike" and "user_subscribe" below, is
            // read without a null check, so the response must contain it.
            JSONObject qualities = jvideo.optJSONObject("qualities");
            item.setQualityLow(qualities.optString("low"));
            item.setQualityHigh(qualities.optString("high"));

            // optBoolean gives false when "favorite" is missing.
            item.setFavorite(jvideo.optBoolean("favorite"));
            item.setFavoriteActionUrl(jvideo.optString("favorite_action_url"));

            JSONObject like_dislike = jvideo.optJSONObject("like_dislike");
            item.setLikeTotal(like_dislike.optInt("like_total"));
            item.setDislikeTotal(like_dislike.optInt("dislike_total"));
            item.setUserHasLiked(like_dislike.optBoolean("user_has_liked"));
            item.setUserHasDisliked(like_dislike.optBoolean("user_has_disliked"));
            item.setLikeAction(like_dislike.optString("like_action"));
            item.setDislikeAction(like_dislike.optString("dislikelike_action"));

            item.setFileUrl(jvideo.optString("file_url"));

            JSONObject user_subscribe = jvideo.optJSONObject("user_subscribe");
            item.setSubscribed(user_subscribe.optBoolean("subscribed"));
            item.setStreamUrl(user_subscribe.optString("subscribe_action_url"));

            // Each related entry goes through parseVideoDetail again, so entries wrapped in
            // "video" are read in full and flat ones through parseVideo. An empty array gives an
            // empty list, not null.
            JSONArray array_related = jvideo.optJSONArray("relateds");
            List<VideoItem> relateds = new ArrayList<VideoItem>();
            for (int i = 0; i < array_related.length(); i++) {
                relateds.add(parseVideoDetail(array_related.optJSONObject(i)));
            }
            item.setRelated(relateds);

        } else { //response is single instance
            // Here related stays null, as do description and the like and dislike action strings.
            item = parseVideo(jo);
        }


        return item;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    /**
     * Null until the "video" branch of parseVideoDetail or setRelated assigns it.
     */
    public List<VideoItem> related;

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * The uploader's channel is addressed by the uploader's user id.
     */
    public String getChannelId() {
        return userId;
    }

    /**
     * The channel name is the uploader's user name, matching getChannelId.
     */
    public String getChannelName() {
        return userName;
    }

    public String getAvatarUrl() {
        return userAvatar;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the big thumbnail, not the small "video_thumb" one.
     */
    public String getThumbUrl() {
        return thumbnailBig;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    /**
     * Converts on each call through UiUtils.htmlToText; the stored title keeps its raw form.
     */
    public String getFormattedTitle() {
        return UiUtils.htmlToText(title);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public int getLengthSec() {
        return lengthSec;
    }

    public void setLengthSec(int lengthSec) {
        this.lengthSec = lengthSec;
    }

    public String getUploadDate() {
        return uploadDate;
    }

    public void setUploadDate(String uploadDate) {
        this.uploadDate = uploadDate;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getThumbnailBig() {
        return thumbnailBig;
    }

    public void setThumbnailBig(String thumbnailBig) {
        this.thumbnailBig = thumbnailBig;
    }

    public String getQualityHigh() {
        return qualityHigh;
    }

    public void setQualityHigh(String qualityHigh) {
        this.qualityHigh = qualityHigh;
    }

    public String getQualityLow() {
        return qualityLow;
    }

    public void setQualityLow(String qualityLow) {
        this.qualityLow = qualityLow;
    }

    public void setRelated(List<VideoItem> related) {
        this.related = related;
    }

    /**
     * optString returns "" for a missing key, so qualityLow is used when qualityHigh is null or
     * empty.
     */
    public String getBestQuality() {
        // When both values are empty, the empty low value is returned; with high "" and low "x",
        // the result is "x".
        return qualityHigh == null || qualityHigh.isEmpty() ? qualityLow : qualityHigh;
    }
}
