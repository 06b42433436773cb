/*
 * Presenter that inflates video cards and fills them from VideoItem objects. onCreateViewHolder
 * hands off to createViewHolder, which returns the concrete holder type. onBindViewHolder casts
 * the item to VideoItem and the holder to VideoPresenter$ViewHolder, so it must only receive those
 * types. onUnbindViewHolder clears the holder so it can be reused.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import az.myvideo.mobile.R;

import ge.myvideo.tv.library.models.VideoItem;
import ge.myvideo.tv.library.util.UiUtils;

public class VideoPresenter extends MVP.Presenter {

	@Override
	public MVP.ViewHolder onCreateViewHolder(ViewGroup parent) {
		return createViewHolder(parent);
	}

	public VideoPresenter$ViewHolder createViewHolder(ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		// attachToRoot is false, so the card comes back detached but still takes its size from the
		// parent's layout params.
		return new VideoPresenter$ViewHolder(inflater.inflate(R.layout.cardview_video, parent, false));
	}

	@Override
	public void onBindViewHolder(MVP.ViewHolder viewHolder, Object item) {
		VideoItem video = (VideoItem) item;
		VideoPresenter$ViewHolder holder = (VideoPresenter$ViewHolder)viewHolder;
		// fromHtml strips markup and decodes entities; the replace also catches a doubly escaped
		// "&amp;amp;" left as "&amp;".
		holder.setTitle(Html.fromHtml(video.getFormattedTitle()).toString().replace("&amp;","&"));
		// The view count is a string that may contain spaces, for example "1 234" becomes "1234"
		// before Integer.valueOf and formatCount. A non-numeric value makes Integer.valueOf throw
		// NumberFormatException. The line is built from the count, the localized views label, a
		// bullet and the upload date.
		holder.setInfo(UiUtils.formatCount(Integer.valueOf(video.getViews().replace(" ","")))+" "+holder.view.getContext().getResources().getString(R.string.views)+" ● "+video.getUploadDate());
		// The length in seconds is turned into display text by UiUtils.formatSeconds.
		holder.setDuration(UiUtils.formatSeconds(video.getLengthSec()));
		holder.loadThumb(video.getThumbnailBig());
	}

	@Override
	public void onUnbindViewHolder(MVP.ViewHolder viewHolder) {
		VideoPresenter$ViewHolder holder = (VideoPresenter$ViewHolder)viewHolder;
		holder.clear();
	}

}
