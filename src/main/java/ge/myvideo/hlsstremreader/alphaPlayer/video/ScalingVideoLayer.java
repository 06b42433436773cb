/*
 * Supplies the video layer for a VideoLayerHost. It inflates the video layout, finds its VideoView
 * and attaches it to the host's player with seekOnStart on, so each start resumes from the last
 * pause position.
 */
package ge.myvideo.hlsstremreader.alphaPlayer.video;

import android.widget.FrameLayout;
import android.widget.VideoView;

import az.myvideo.mobile.R;

import ge.myvideo.hlsstremreader.alphaPlayer.layeredvideo.Layer;
import ge.myvideo.hlsstremreader.alphaPlayer.layeredvideo.VideoLayerHost;

public class ScalingVideoLayer implements Layer {

    private VideoView videoView;

    @Override
    public FrameLayout createView(VideoLayerHost host) {
        FrameLayout videoLayout = (FrameLayout) host.getActivity().getLayoutInflater().inflate(R.layout.video_view_layer, null);
        this.videoView = (VideoView) videoLayout.findViewById(R.id.video_view);

        host.getVideoPlayer().attachVideoView(this.videoView, true);

        return videoLayout;
    }

    /**
     * Empty; all wiring happens in createView.
     */
    @Override
    public void attach(VideoLayerHost controller) {

    }
}
