// Stand-in for ExoPlayer r1's MediaCodecAudioTrackRenderer (not served here): keeps the volume it is given and plays nothing.
package com.google.android.exoplayer;

import android.os.Handler;

public class MediaCodecAudioTrackRenderer extends TrackRenderer {

    /** Message whose payload is the volume as a Float from 0 to 1. */
    public static final int MSG_SET_VOLUME = 1;

    public interface EventListener {
    }

    private float volume = 1f;

    public MediaCodecAudioTrackRenderer(SampleSource source) {
        super(source);
    }

    public MediaCodecAudioTrackRenderer(SampleSource source, Object drmSessionManager, boolean playClearSamplesWithoutKeys,
                                        Handler eventHandler, EventListener eventListener) {
        super(source);
    }

    @Override
    protected void handleMessage(int messageType, Object message) {
        if (messageType == MSG_SET_VOLUME) {
            volume = (Float) message;
        }
    }

    public float getVolume() {
        return volume;
    }
}
