/*
 * Supplies the video layer for a LayerManager. It inflates the video layout, finds the VideoView
 * and attaches it to the manager's local player with seekOnStart off, so start never seeks to a
 * saved position.
 */
package ge.myvideo.hlsstremreader.alphaPlayer.video;

import android.widget.FrameLayout;
import android.widget.VideoView;

import az.myvideo.mobile.R;

import ge.myvideo.hlsstremreader.alphaPlayer.controls.Layer;
import ge.myvideo.hlsstremreader.alphaPlayer.controls.LayerManager;

public class VideoLayer implements Layer {

    private VideoView videoView;

    @Override
    public void onLayerDisplayed(LayerManager controller) {

    }

    @Override
    public FrameLayout createLayerView(LayerManager controller) {

        FrameLayout videoLayout = (FrameLayout) controller.getActivity().getLayoutInflater().inflate(R.layout.video_view_layer, null);
        this.videoView = (VideoView) videoLayout.findViewById(R.id.video_view);

        controller.getLocalPlayer().attachVideoView(this.videoView, false);

        return videoLayout;
    }


}
