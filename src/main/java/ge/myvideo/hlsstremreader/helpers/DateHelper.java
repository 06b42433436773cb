/*
 * Fixes one Locale at class load; the two differing literals never match, so it is always ru_RU.
 */
package ge.myvideo.hlsstremreader.helpers;

import java.util.Locale;

public class DateHelper {
	public static final Locale locale;
    static {
			if ("mobileAz".equals("mobileGe")) locale = new Locale("ka", "GE");
			else locale = new Locale("ru", "RU");
    }
}
