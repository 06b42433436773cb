package ge.myvideo.tv.library.models;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One tab of a contest: its title, the first page of its videos, and the addresses of its list
 * and of the page after the first ("empty" when there is none).
 */
public class ItemContestSection {

    public String title;
    public String subtitle;
    public String sectionId;
    public String sectionType;
    public String url;
    public String nextPage;
    public List<VideoItem> videos = new ArrayList<>();

    public ItemContestSection() {
    }

    /**
     * Reads title, subtitle, section_id, section_type, follow_url, next_page and the "data" array
     * of videos, each wrapped in "video" or flat. Missing strings become "", a missing next_page
     * "empty", and a missing "data" an empty list.
     */
    public static ItemContestSection fromJson(JSONObject json) {
        ItemContestSection section = new ItemContestSection();
        section.title = json.optString("title");
        section.subtitle = json.optString("subtitle");
        section.sectionId = json.optString("section_id");
        section.sectionType = json.optString("section_type");
        section.url = json.optString("follow_url");
        section.nextPage = json.optString("next_page", "empty");
        JSONArray data = json.optJSONArray("data");
        if (data != null) {
            for (int i = 0; i < data.length(); i++) {
                section.videos.add(VideoItem.parseVideoDetail(data.optJSONObject(i)));
            }
        }
        return section;
    }
}
