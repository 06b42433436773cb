/*
 * Creates layout params of the class that matches a view's current parent, because a child's
 * params must suit the container that holds it.
 */
package ge.myvideo.hlsstremreader.alphaPlayer.layeredvideo;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class LayoutParamsHelper {


	/**
	 * Supports only FrameLayout, RelativeLayout and LinearLayout parents; any other parent, or no
	 * parent at all, throws IllegalArgumentException. Width and height pass straight through, so
	 * MATCH_PARENT and pixel sizes both work.
	 */
	public static ViewGroup.LayoutParams createLayoutParams(View v, int width, int height) {
		ViewGroup.MarginLayoutParams params = null;
		ViewParent parent = v.getParent();
		if (parent instanceof FrameLayout) {
			params = new FrameLayout.LayoutParams(width, height);
		} else if (parent instanceof RelativeLayout) {
			params = new RelativeLayout.LayoutParams(width, height);
		} else if (parent instanceof LinearLayout) {
			params = new LinearLayout.LayoutParams(width, height);
		} else {
			throw new IllegalArgumentException("The PARENT of a FrameLayout container used by the GoogleMediaFramework must be a LinearLayout, FrameLayout, or RelativeLayout. Please ensure that the container is inside one of these three supported view groups.");
		}
		return params;
	}

}
