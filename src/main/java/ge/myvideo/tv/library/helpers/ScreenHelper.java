package ge.myvideo.tv.library.helpers;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.Display;

/**
 * Orientation and navigation-bar facts of an activity's screen.
 */
public class ScreenHelper {

    public static boolean isLandscape(Activity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * The system's navigation bar height in pixels, 0 when the system defines none.
     */
    public static int getNavigationBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * True when the display is taller than the area the app gets, i.e. a bar takes the bottom.
     */
    public static boolean hasBottomNavigationBar(Activity activity) {
        Point real = new Point();
        Point usable = new Point();
        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getRealSize(real);
        display.getSize(usable);
        return real.y > usable.y;
    }

    /**
     * True when the display is wider than the area the app gets, i.e. a bar takes the right side.
     */
    public static boolean hasRightNavigationBar(Activity activity) {
        Point real = new Point();
        Point usable = new Point();
        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getRealSize(real);
        display.getSize(usable);
        return real.x > usable.x;
    }
}
