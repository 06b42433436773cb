/*
 * Holds one scheduled programme with an id, a name, a channel name and start and end dates parsed
 * from text, plus a reminder flag that callers toggle. getAiringStatus compares those dates with
 * the server clock to classify the programme. Because the class is Serializable, its fields,
 * including the Date values, are carried along when it is serialized.
 */
package ge.myvideo.tv.library.datatype;

import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.helpers.ServerClock;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Program implements Serializable {
    private String name;
    private int id;
    private Date start, end;
    private String channelName;
    private boolean reminderSet = false;

    public Program(int id, String name, String start, String end, String channelName) {
        this.id = id;
        this.name = name;
        this.channelName = channelName;
        try {
            // A null or "null" time leaves the date null, which getAiringStatus reports as status
            // 4. Both strings are parsed with this pattern in the default time zone.
            if (start != null && !start.equals("null")) {
                this.start = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(start);
            }
            if (end != null && !end.equals("null")) {
                this.end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(end);
            }

        } catch (ParseException e) {
            AppUtils.logError("ParseException", e);
        }
    }

    @Override
    public String toString() {
        return "Program{" +
                "mId=" + id +
                ", mName='" + name + '\'' +
                ", mStart=" + start +
                ", mEnd=" + end +
                ", mChannelName='" + channelName + '\'' +
                '}';
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public Date getStart() {
        return start;
    }

    public Date getEnd() {
        return end;
    }

    // 1 = ended, 2 = airing now, 3 = upcoming, 4 = times unknown
    public int getAiringStatus() {
        int statusId = 1;
        Date now = ServerClock.getCurrentServerTime();
        if (start != null && end != null) {
            if (now.before(start)) {
                statusId = 3;
            } else if (now.after(start) && now.before(end)) {
                statusId = 2;
            } else {
                statusId = 1;

            }
        } else {
            statusId = 4;
        }

        return statusId;
    }

    public boolean getReminderSet() {
        return reminderSet;
    }

    public void setReminderSet(boolean reminderSet) {
        this.reminderSet = reminderSet;
    }
}
