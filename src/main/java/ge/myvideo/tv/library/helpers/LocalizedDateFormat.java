package ge.myvideo.tv.library.helpers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ge.myvideo.tv.library.Flags;

/**
 * Formats dates with month and day names in the flavour's language (Azerbaijani or Georgian).
 */
public class LocalizedDateFormat {

    /**
     * timestamp is in epoch milliseconds; e.g. pattern "d MMMM ● EEE" gives a day header.
     */
    public static String format(long timestamp, String pattern) {
        Locale locale = new Locale(Flags.isAzerbaijan ? "az" : "ka");
        return new SimpleDateFormat(pattern, locale).format(new Date(timestamp));
    }
}
