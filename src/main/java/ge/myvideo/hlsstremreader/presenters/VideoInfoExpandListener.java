/*
 * Click handler that shows or hides a video's description in a VideoInfoPresenter holder and turns
 * the arrow icon to match. It decides from the description view's current visibility alone and
 * keeps no flag of its own. Any state other than VISIBLE counts as collapsed, so the first click
 * on a hidden or invisible description shows it.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.view.View;

import az.myvideo.mobile.R;

import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.models.VideoDetails;

class VideoInfoExpandListener implements View.OnClickListener {

	final VideoInfoPresenter presenter;
	final VideoDetails item;
	final VideoInfoPresenter$ViewHolder holder;

	VideoInfoExpandListener(VideoInfoPresenter presenter, VideoDetails item, VideoInfoPresenter$ViewHolder holder) {
		this.presenter = presenter;
		this.item = item;
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		// This log line is the only place that uses item.
		AppUtils.logInfo("VideoInfoPresenter", "expand onClick v = " + v + "; desc = " + item.description);

		// Toggles the description between shown and hidden
		if (holder.tv_desc.getVisibility() != View.VISIBLE) {
			// The up arrow tells the user that another click collapses the description.
			holder.tv_desc.setVisibility(View.VISIBLE);
			holder.expand.setImageResource(R.drawable.ic_arrow_up);
		} else {
			// GONE rather than INVISIBLE, so the collapsed description takes up no layout space.
			holder.tv_desc.setVisibility(View.GONE);
			holder.expand.setImageResource(R.drawable.ic_arrow_down);
		}
	}
}
