/*
 * SurfaceView that shrinks one measured side so its shape matches the video's width-to-height
 * ratio, set through setVideoWidthHeightRatio.
 */
package ge.myvideo.hlsstremreader.alphaPlayer.layeredvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class VideoSurfaceView extends SurfaceView {

	private float aspectRatio;

	public VideoSurfaceView(Context context) {
		super(context);
	}

	public VideoSurfaceView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int width = getMeasuredWidth();
		int height = getMeasuredHeight();
		// A ratio of 0, the initial value, keeps the size the parent gave. Differences within 1%
		// are ignored; e.g. a 1920 by 1080 view showing a 4:3 video gives a deformation of about
		// -0.25, so the width becomes 1440.
		if (aspectRatio != 0) {
			float viewAspectRatio = (float) width / height;
			float aspectDeformation = aspectRatio / viewAspectRatio - 1;

			// Shrink whichever side is too long for the video's aspect ratio
			if (aspectDeformation > 0.01F) {
				height = (int) (width / aspectRatio);
			} else if (aspectDeformation < -0.01F) {
				width = (int) (height * aspectRatio);
			}

		}

		setMeasuredDimension(width, height);
	}

	public void setVideoWidthHeightRatio(float aspectRatio) {
		// requestLayout triggers a new measure pass that applies the ratio.
		this.aspectRatio = aspectRatio; requestLayout();
	}

}
