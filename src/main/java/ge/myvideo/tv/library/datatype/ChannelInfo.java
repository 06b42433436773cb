/*
 * Builds a channel profile from a JSON object through fromJson, which reads each key with a
 * default and hands the values to the constructor. The constructor then drops colour and image
 * strings that equal the text "null". The subscribed flag is not read from JSON and is only
 * changed through its setter.
 */
package ge.myvideo.tv.library.datatype;

import org.json.JSONObject;

public class ChannelInfo {
    private String channelName;
    private String channelCategory;
    private String channelBgColor;
    private String headImage;
    private String avatarUrl;
    private Integer subscriberCount;
    private Integer videoCount;
    private Integer viewCount;
    private int userId;
    private String userName;
    private boolean subscribed;

    public boolean getSubscribed(){
        return subscribed;
    }

    public void setSubscribed(boolean hasSubscribed){
        subscribed = hasSubscribed;
    }

    public ChannelInfo(int userId, String userName, String channelName, String
            channelCategory, String bgColor, String headImage, String avatarUrl,
                       int subscribers, int videoCount, int videoViewCount) {
        this.userId = userId;
        this.userName = userName;
        this.channelName = channelName;
        this.channelCategory = channelCategory;
        // bgColor, headImage and avatarUrl must be non-null, because equals is called on each of
        // them. A value of exactly "null" leaves the field null; any other string, including an
        // empty one, is stored as given.
        if (!bgColor.equals("null")) {
            this.channelBgColor = bgColor;
        }
        if (!headImage.equals("null")) {
            this.headImage = headImage;
        }
        if (!avatarUrl.equals("null")) {
            this.avatarUrl = avatarUrl;
        }

        this.subscriberCount = subscribers;
        this.videoCount = videoCount;
        this.viewCount = videoViewCount;
    }

    public static ChannelInfo fromJson(JSONObject jsonObject){
        return new ChannelInfo(
                jsonObject.optInt("user_id"),
                jsonObject.optString("user_name"),
                jsonObject.optString("us_chan_name"),
                jsonObject.optString("chan_cat", "").replace("null", ""),
                jsonObject.optString("us_chan_bg_cl"),
                jsonObject.optString("us_chan_head_img", "http://undefinedimage"),
                jsonObject.optString("user_avatar", "http://undefinedimage"),
                jsonObject.optInt("total_subscribers"),
                jsonObject.optInt("total_videos"),
                jsonObject.optInt("total_video_views")
        );
    }

    public String getChannelName() {
        return channelName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getUserId() {
        return userId;
    }
}
