/*
 * Owns the player behind a stack of layers. It builds either a PlaybackEngine from a MediaConfig
 * or a VideoPlayer from a URL, exposes the player's control to the layers, then clears the
 * container and lets each layer create and attach its view. Layers added later draw above earlier
 * ones in the FrameLayout. release empties the container and frees the engine.
 */
package ge.myvideo.hlsstremreader.alphaPlayer.layeredvideo;

import android.app.Activity;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.google.android.exoplayer.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer.util.PlayerControl;

import java.util.List;

import ge.myvideo.hlsstremreader.alphaPlayer.base.BaseLayerHost;
import ge.myvideo.hlsstremreader.alphaPlayer.playback.ContextCapabilities;
import ge.myvideo.hlsstremreader.alphaPlayer.playback.ExtractorRendererBuilder;
import ge.myvideo.hlsstremreader.alphaPlayer.playback.HlsRendererBuilder;
import ge.myvideo.hlsstremreader.alphaPlayer.playback.ListenablePlayerControl;
import ge.myvideo.hlsstremreader.alphaPlayer.playback.MediaConfig;
import ge.myvideo.hlsstremreader.alphaPlayer.playback.PlaybackEngine;
import ge.myvideo.hlsstremreader.alphaPlayer.playback.RendererBuilder;
import ge.myvideo.hlsstremreader.alphaPlayer.playback.StreamType;
import ge.myvideo.hlsstremreader.alphaPlayer.video.VideoPlayer;

public class VideoLayerHost extends BaseLayerHost {

	private PlaybackEngine playbackEngine;
	VideoPlayer videoPlayer;

	public VideoLayerHost(Activity activity, FrameLayout container, MediaConfig mediaStreamConfig, List<Layer> layers) {
		this.activity = activity;
		this.container = container;
		container.setBackgroundColor(Color.BLACK);

		RendererBuilder rendererBuilder = null;
		// HLS gets an HLS renderer builder and MP4 an extractor builder with an MP4 extractor; for
		// any other stream type, the builder passed to PlaybackEngine is null.
		if (mediaStreamConfig.getStreamType() == StreamType.HLS) {
			rendererBuilder = new HlsRendererBuilder(activity,
					ContextCapabilities.from(activity),
					mediaStreamConfig.getUrl(), null);
		} else if (mediaStreamConfig.getStreamType() == StreamType.MP4) {
			rendererBuilder = new ExtractorRendererBuilder(activity,
					ContextCapabilities.from(activity),
					mediaStreamConfig.getUrl(),
					new Mp4Extractor());
		}

		playbackEngine = new PlaybackEngine(rendererBuilder);
		playbackEngine.prepare();
		// Set before the layer loop because ControlLayer.createView registers on getPlayer() and
		// SubtitleLayer.createView reads the engine.
		playerControl = playbackEngine.getPlayerControl();

		container.removeAllViews();
		// Layers are handled one at a time, createView before attach, so a layer's attach sees its
		// own view while the layers after it are not yet built.
		for (Layer l : layers) {
			container.addView(l.createView(this));
			l.attach(this);
		}
	}

	public VideoPlayer getVideoPlayer() {
		return videoPlayer;
	}

	/**
	 * No playback engine is built here, so getPlaybackEngine returns null for a host made this
	 * way. The player is prepared only after all layers are attached.
	 */
	public VideoLayerHost(Activity activity, FrameLayout container, String urlLocation, int i, List<Layer> layers) {
		this.activity = activity;
		this.container = container;
		container.setBackgroundColor(Color.BLACK);

		videoPlayer = new VideoPlayer(urlLocation, i);
		playerControl = videoPlayer.getPlayerControl();

		container.removeAllViews();
		for (Layer l : layers) {
			container.addView(l.createView(this));
			l.attach(this);
		}

		videoPlayer.attachListeners();
	}

	@Override
	public Activity getActivity() {
		return activity;
	}

	@Override
	public FrameLayout getContainer() {
		return container;
	}

	public ListenablePlayerControl getPlayer() {
		return playerControl;
	}

	public PlaybackEngine getPlaybackEngine() {
		return playbackEngine;
	}

	/**
	 * Removes all layer views and releases the engine once; the null assignment makes a repeat
	 * call skip that step, and getPlaybackEngine returns null afterwards.
	 */
	public void release() {
		container.removeAllViews();
		if (playbackEngine != null) {
			playbackEngine.release();
			playbackEngine = null;
		}
	}

	@Override
	public PlayerControl getPlayerControl() {
		return getPlayer();
	}

}
