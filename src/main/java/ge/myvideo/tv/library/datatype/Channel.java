package ge.myvideo.tv.library.datatype;

import org.json.JSONObject;

/**
 * One live TV channel of the "chans" list: its number (what the server takes as "chan"), names,
 * logo, the programme on air and the flags the lists filter on.
 */
public class Channel {

    String number;
    String name;
    String title;
    String subtitle;
    String logoUrl;
    String currentProgram;

    /**
     * Only channels with allowed == 1 are offered in the player.
     */
    public int allowed;
    /**
     * Only channels with status == 1 are shown in the widget.
     */
    public int status;
    /**
     * Only channels with visible == 1 are shown on the home screen.
     */
    public int visible;
    /**
     * Position in the user's saved order, set by TvChannelSorter.
     */
    public int sortIndex;

    boolean selected;

    public Channel() {
    }

    public Channel(String number, String name, String title, String subtitle, String logoUrl,
                   String currentProgram, int allowed, int status, int visible) {
        this.number = number;
        this.name = name;
        this.title = title;
        this.subtitle = subtitle;
        this.logoUrl = logoUrl;
        this.currentProgram = currentProgram;
        this.allowed = allowed;
        this.status = status;
        this.visible = visible;
    }

    /**
     * Missing strings become "" and missing flags 0.
     */
    public static Channel fromJson(JSONObject json) {
        return new Channel(
                json.optString("key_num"),
                json.optString("chan_name"),
                json.optString("chan_title"),
                json.optString("chan_subtitle"),
                json.optString("chan_logo"),
                json.optString("current_prog"),
                json.optInt("allowed"),
                json.optInt("status"),
                json.optInt("visible"));
    }

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getCurrentProgram() {
        return currentProgram;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isHighlighted() {
        return selected;
    }

    @Override
    public String toString() {
        return "Channel{number=" + number + ", name=" + name + "}";
    }
}
