/*
 * Shows the latest log message from the playback engine as subtitle text, replacing the previous
 * one. createView inflates the layout and registers with the engine, so it needs a host built from
 * a MediaConfig; setLayerVisibility works only after createView.
 */
package ge.myvideo.hlsstremreader.alphaPlayer.layeredvideo;

import android.widget.FrameLayout;
import android.widget.TextView;

import az.myvideo.mobile.R;

import ge.myvideo.hlsstremreader.alphaPlayer.playback.LogListener;

public class SubtitleLayer implements LogListener, Layer {

    private TextView subtitleView;
    private FrameLayout layout;

    @Override
    public FrameLayout createView(VideoLayerHost h) {
        layout = (FrameLayout) h.getActivity().getLayoutInflater().inflate(R.layout.subtitle_layer, null);
        subtitleView = (TextView) layout.findViewById(R.id.subtitles);
        h.getPlaybackEngine().addLogListener(this);
        return layout;
    }

    @Override
    public void attach(VideoLayerHost h) {

    }


    @Override
    public void onMessage(String message) {
        subtitleView.setText(message);
    }

    public void setLayerVisibility(int visibility) {
        layout.setVisibility(visibility);
    }
}
