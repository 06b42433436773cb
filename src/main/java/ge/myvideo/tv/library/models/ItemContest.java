/*
 * Models a contest that arrives as JSON. fromJson reads each field with the org.json opt getters,
 * so absent keys become 0, false or an empty string instead of throwing. It runs only the name and
 * description through htmlToText, and it parses the optional sections array one element at a time
 * through ItemContestSection.fromJson. The finished values go through the all-fields constructor,
 * and the public fields stay open to direct change afterwards.
 */
package ge.myvideo.tv.library.models;

import static ge.myvideo.tv.library.util.UiUtils.htmlToText;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ItemContest {

    public int contestId;
    public int userId;
    public String name;
    public String description;
    public String avatar;
    public String header;

    public String appHeader;

    public int promoVideoId;
    public String promoVideo;
    public String startDate;
    public String endDate;

    public int status;
    public int type;
    public int processStatus;
    public int approved;
    public boolean following;
    public int followersCount;
    public int total;
    /**
     * Starts as an empty list, so an instance made with the no-argument constructor has sections
     * to iterate; the full constructor replaces it with whatever list it is given, including null.
     */
    public List<ItemContestSection> sections = new ArrayList<>();

    public ItemContest() {}

    public ItemContest(int contestId, int userId, String name, String description,
            String avatar, String header, String appHeader, int promoVideoId,
            String promoVideo, String startDate, String endDate, int status,
            int type, int processStatus, int approved, boolean following,
            int followersCount, int total, List<ItemContestSection> sections) {
        super();
        this.contestId = contestId;
        this.userId = userId;
        this.name = name;
        this.description = description;
        this.avatar = avatar;
        this.header = header;
        this.appHeader = appHeader;
        this.promoVideoId = promoVideoId;
        this.promoVideo = promoVideo;
        this.startDate = startDate;
        this.endDate = endDate;
        this.status = status;
        this.type = type;
        this.processStatus = processStatus;
        this.approved = approved;
        this.following = following;
        this.followersCount = followersCount;
        this.total = total;
        this.sections = sections;
    }

    /**
     * A missing or non-array "sections" key leaves the list empty rather than null; for example
     * {"contest_id":5} yields contestId 5, every other int 0, following false and an empty section
     * list.
     */
    public static ItemContest fromJson(JSONObject jo){

        List<ItemContestSection> sections = new ArrayList<>();
        JSONArray sectionsJson = jo.optJSONArray("sections");

        if(sectionsJson != null){
            for(int i=0; i<sectionsJson.length(); i++){
                // optJSONObject returns null for an entry that is not an object, and that null is
                // passed to ItemContestSection.fromJson as is.
                sections.add(ItemContestSection.fromJson(sectionsJson.optJSONObject(i)));
            }
        }

        ItemContest contest =
                new ItemContest(jo.optInt("contest_id"),
                        jo.optInt("user_id"),
                        htmlToText(jo.optString("contest_name")),
                        htmlToText(jo.optString("contest_desc")),
                        jo.optString("contest_avatar"),
                        jo.optString("contest_header"),
                        jo.optString("app_header"),
                        jo.optInt("promo_video_id"),
                        jo.optString("promo_video"),
                        jo.optString("contest_start"),
                        jo.optString("contest_end"),
                        jo.optInt("contest_status"),
                        jo.optInt("contest_type"),
                        jo.optInt("contest_process_status"),
                        jo.optInt("contest_approved"),
                        jo.optBoolean("following"),
                        jo.optInt("followers_count"),
                        jo.optInt("total"),
                        sections
                );

        return contest;
    }

}
