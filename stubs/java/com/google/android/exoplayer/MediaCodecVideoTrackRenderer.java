// Stand-in for ExoPlayer r1's MediaCodecVideoTrackRenderer (not served here): keeps the surface it is given and decodes nothing.
package com.google.android.exoplayer;

import android.os.Handler;
import android.view.Surface;

public class MediaCodecVideoTrackRenderer extends TrackRenderer {

    /** Message whose payload is the Surface to draw on (or null). */
    public static final int MSG_SET_SURFACE = 1;

    public interface EventListener {
        void onVideoSizeChanged(int width, int height, float pixelWidthHeightRatio);
    }

    private Surface surface;

    public MediaCodecVideoTrackRenderer(SampleSource source, Object drmSessionManager, boolean playClearSamplesWithoutKeys,
                                        int videoScalingMode, long allowedJoiningTimeMs, Object frameReleaseTimeHelper,
                                        Handler eventHandler, EventListener eventListener, int maxDroppedFrameCountToNotify) {
        super(source);
    }

    public MediaCodecVideoTrackRenderer(SampleSource source, int videoScalingMode, long allowedJoiningTimeMs,
                                        Handler eventHandler, EventListener eventListener, int maxDroppedFrameCountToNotify) {
        super(source);
    }

    @Override
    protected void handleMessage(int messageType, Object message) {
        if (messageType == MSG_SET_SURFACE) {
            surface = (Surface) message;
        }
    }

    public Surface getSurface() {
        return surface;
    }
}
