/*
 * Subclasses assign player. onPause releases it before the base class pause, and with it the
 * Facebook app-event deactivation, runs; a null player is skipped.
 */
package ge.myvideo.hlsstremreader.activities;

import android.os.Bundle;

import ge.myvideo.hlsstremreader.alphaPlayer.AlphaVideoPlayer;

/**
 * Grid activity that releases its overlay player when paused.
 */
public abstract class BasePlayerOverlayActivity extends BaseVerticalGridActivity {
	public AlphaVideoPlayer player;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onPause() {
		if (player != null)
			player.release();
		super.onPause();
	}
}
