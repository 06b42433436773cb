/*
 * Contract for one stacked view in the player: the host calls createView, then attach.
 */
package ge.myvideo.hlsstremreader.alphaPlayer.layeredvideo;

import android.widget.FrameLayout;

public interface Layer {

	public FrameLayout createView(VideoLayerHost h);
	
	public void attach(VideoLayerHost h);

}
