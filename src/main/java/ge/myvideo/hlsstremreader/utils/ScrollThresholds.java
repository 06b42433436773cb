package ge.myvideo.hlsstremreader.utils;

import android.content.Context;
import android.util.TypedValue;

public class ScrollThresholds {

    /**
     * The toolbar height in pixels (the theme's actionBarSize), or 0 when the theme sets none.
     */
    public static int getScrollThreshold(Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            return TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
        }
        return 0;
    }
}
