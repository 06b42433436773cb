package ge.myvideo.tv.library.helpers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import ge.myvideo.tv.library.core.AppUtils;

/**
 * The device clock corrected by the offset to the server's clock. Until the server has answered
 * the offset is 0, so the device time is used.
 */
public class ServerClock {

    private static long offsetMillis = 0;

    /**
     * Takes the server's "server_time" in the same "yyyy-MM-dd HH:mm:ss" form as the schedule
     * times. A value that does not parse leaves the offset as it was.
     */
    public static void setServerTime(String serverTime) {
        try {
            Date server = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(serverTime);
            offsetMillis = server.getTime() - System.currentTimeMillis();
        } catch (ParseException e) {
            AppUtils.logError("ServerClock", e);
        }
    }

    public static Date getCurrentServerTime() {
        return new Date(System.currentTimeMillis() + offsetMillis);
    }

    public static Date now() {
        return getCurrentServerTime();
    }
}
