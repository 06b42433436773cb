/*
 * Told whether the system bars are shown (true) or hidden (false).
 */
package ge.myvideo.tv.library.util;

public interface VisibilityListener {
	
	public void onVisibilityChanged(boolean visible);
}
