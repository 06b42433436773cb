/*
 * Parses one playback schedule entry from JSON into either a status-only entry or a timed entry
 * with an id, a file, a seek offset and start and end dates. A timed entry may be marked live
 * instead of having an end date. getTimestamp and getSeekMillis derive playback values from the
 * parsed fields.
 */
package ge.myvideo.tv.library.datatype;

import ge.myvideo.tv.library.helpers.ServerClock;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class ScheduleItem {
    private String file, m3uGen, alertMessage;
    private int id, seekSecs;
    private boolean statusOnly = false, live = false, lockFlag;
    private Date startTime, endTime;

    public ScheduleItem(JSONObject obj) throws ParseException{

        // entries with "st" carry only a status, no id or times
        if(obj.has("st")){
            // Status-only entries keep id 0 and null dates, and their status text is stored in
            // file, so getFile returns it.
            statusOnly = true;
            file = obj.optString("st");
            m3uGen = obj.optString("m3ugen");
            seekSecs = 0;
            lockFlag = obj.optBoolean("fls");
            alertMessage = obj.optString("alert");
        }else{
            id = obj.optInt("id");
            file = obj.optString("file");
            m3uGen = obj.optString("m3ugen");
            seekSecs = obj.optInt("seek");
            // The seek value is raised by one second. A seek of 9 gives 10, so getSeekMillis
            // returns 10000, and a missing seek gives 1000.
            seekSecs++;
            lockFlag = obj.optBoolean("fls");
            alertMessage = obj.optString("alert");

            // A missing start reads as an empty string, and parsing it throws ParseException out
            // of the constructor.
            startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(obj.optString("start"));
            String endTimeString = obj.optString("end");
            // An end of "live" leaves endTime null.
            if (endTimeString.equals("live")){
                live = true;
            } else{
                endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(endTimeString);
            }
        }
    }

    public boolean isLive() {
        return live;
    }

    public boolean isStatusOnly() {
        return statusOnly;
    }

    public String getFile() {
        return file;
    }

    public int getSeekMillis() {
        return seekSecs * 1000;
    }

    public Long getTimestamp(int secondsLeft){
        // Status-only items have no start time, so they use the current server time. Other items
        // add secondsLeft, as given, to the start time in epoch milliseconds.
        return isStatusOnly() ? ServerClock.getCurrentServerTime().getTime() : startTime.getTime()+secondsLeft;
    }

    public String getM3uGen() {
        return m3uGen;
    }
}
