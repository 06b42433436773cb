/*
 * Static UI helpers: formatting durations and counts as text, converting dp to pixels, reading the
 * screen size and the auto-rotate setting, and turning HTML into plain text.
 */
package ge.myvideo.tv.library.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.text.DecimalFormat;
import java.util.Formatter;
import java.util.Locale;

public class UiUtils {

	public static boolean isAutoRotateOff(Activity ctx) {
		// A missing setting reads as 0, so it counts as off.
		return android.provider.Settings.System.getInt(ctx.getContentResolver(),
				android.provider.Settings.System.ACCELEROMETER_ROTATION, 0) == 0;
	}

	public static String formatSeconds(int seconds) {
		String formattedTime = "";

		// Example: 3725 gives h=1, m=2, s=5 and "1:02:05"; 59 gives "00:59", since the hour part
		// appears only when non-zero.
		int h = seconds / 3600;
		int m = (seconds % 3600) / 60;
		int s = seconds % 60;

		if (h > 0)
			formattedTime += h + ":";

		if (m > 0)
			formattedTime += String.format("%02d:", m);
		else
			formattedTime += "00:";

		if (s > 0)
			formattedTime += String.format("%02d", s);
		else
			formattedTime += "00";

		return formattedTime;
	}

	public static String formatCount(Integer value) {

		// Grouping uses the default locale's separator, so 1234567 becomes "1,234,567" in an
		// English locale.
		DecimalFormat formatter = new DecimalFormat("#,###,###");
		return formatter.format(value);
	}

	public static String formatMilliseconds(int duration) {

		StringBuilder sb = new StringBuilder();
		Formatter formatter = new Formatter(sb, Locale.getDefault());

		// Example: 3725000 ms gives "1:02:05" and 65000 ms gives "01:05"; leftover milliseconds
		// are dropped, and hours are not wrapped.
		int vidSeconds = duration / 1000;
		int mediaPosSec = vidSeconds % 60; // position in the min
		int mediaPosInMin = (vidSeconds / 60) % 60; // minutes within the hour
		int mediaPosInHr = vidSeconds / 3600; // position in hours

		sb.setLength(0);

		return mediaPosInHr > 0 ? formatter.format("%d:%02d:%02d", mediaPosInHr, mediaPosInMin, mediaPosSec).toString()
				: formatter.format("%02d:%02d", mediaPosInMin, mediaPosSec).toString();
	}

	public static Point getScreenSize(Context ctx) {
		Display display = ((WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		Point point = new Point();
		display.getSize(point);
		int width = point.x;
		int height = point.y;

		return new Point(width, height);
	}

	public static int dpToPx(int dp, Context ctx) {
		DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();
		// Rounded to the nearest pixel: dp 10 at density 1.5 gives 15 px.
		int px = Math.round(dp * (metrics.density));
		return px;

	}

	/**
	 * Also replaces any "&quot;" left after decoding, as from a doubly encoded "&amp;quot;".
	 */
	public static String htmlToText(String text) {
		return String.valueOf(Html.fromHtml(text)).replace("&quot;", "\"");
	}

}
