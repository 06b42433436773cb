/*
 * Turns seek bar drags into player seeks and, together with ControlLayer.updateProgress, keeps the
 * bars from being overwritten while the user drags.
 */
package ge.myvideo.hlsstremreader.alphaPlayer.layeredvideo;

import android.widget.SeekBar;

import com.google.android.exoplayer.util.PlayerControl;

import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.util.UiUtils;

class ProgressSeekHandler implements SeekBar.OnSeekBarChangeListener {


	final ControlLayer control;

	ProgressSeekHandler(ControlLayer control) {
		this.control = control;
	}

	@Override
	public void onProgressChanged(SeekBar bar, int progress,
			boolean fromUser) {
		// Only user-caused changes seek; changes made by updateProgress calling setProgress arrive
		// with fromUser false.
		if (fromUser) {
			PlayerControl player = control.getLayerHost().getPlayerControl();
			int duration = player.getDuration();
			Long calc = 0l;
			// Progress runs from 0 to 1000
			calc = (long) duration * (long) progress;
			// Example: progress 250 with a 120000 ms duration gives 30000000 / 1000 = 30000 ms;
			// the long product avoids int overflow once the duration passes about 2147483 ms.
			int i = Long.valueOf(Math.abs(calc / 1000l)).intValue();
			AppUtils.logInfo("VideoPlaybackControlLayer", "calc = " + calc);
			player.seekTo(i);
			if (control.bigTimeView != null) {
				control.bigTimeView.setText(UiUtils.formatMilliseconds(i) + " / " + UiUtils.formatMilliseconds(duration));

			}
			if (control.smallTimeView != null) {
				control.smallTimeView.setText(UiUtils.formatMilliseconds(i) + " / " + UiUtils.formatMilliseconds(duration));

			}
		}
	}



	@Override
	public void onStartTrackingTouch(SeekBar bar) {
		control.updateInsets();
		// isSeeking freezes updateProgress, and message code 2 is removed from the layer's handler
		// for the length of the drag; onStopTrackingTouch sends it again.
		control.isSeeking = true;
		control.handler.removeMessages(2);
	}


	@Override
	public void onStopTrackingTouch(SeekBar bar) {
		// Cleared before updateProgress runs, so the bars show the player's position right after
		// the seek.
		control.isSeeking = false;
		control.updateProgress();
		control.updatePlayPauseIcons();
		control.updateInsets();
		control.handler.sendEmptyMessage(2);
	}
}
