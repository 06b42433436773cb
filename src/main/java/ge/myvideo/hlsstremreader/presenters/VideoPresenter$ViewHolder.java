/*
 * Holder for one video card. ButterKnife fills the thumbnail, title, info, author and duration
 * views, and the constructor then applies the app typeface. VideoPresenter fills the card through
 * the setters and loadThumb on bind and resets it with clear on unbind. clear cancels any pending
 * Glide load for the thumbnail before emptying it, so a reused card does not receive a late image
 * from the video it showed before.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import az.myvideo.mobile.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import ge.myvideo.tv.library.AutoResizeTextView;
import ge.myvideo.tv.library.core.TvApplication;

class VideoPresenter$ViewHolder extends MVP.ViewHolder {

	@Bind(R.id.thumb)
	ImageView thumb;
	@Bind(R.id.title)
	TextView title;
	@Bind(R.id.info)
	AutoResizeTextView info;
	@Bind(R.id.author)
	TextView author;
	@Bind(R.id.tv_duration)
	TextView tv_duration;

	public VideoPresenter$ViewHolder(View view) {
		super(view);
		// Must run before the typeface calls, because they use the fields that bind assigns.
		ButterKnife.bind(this, view);
		title.setTypeface(TvApplication.getTypeface(0));
		// Only title, duration and info get typeface 0; author keeps the typeface from its layout.
		tv_duration.setTypeface(TvApplication.getTypeface(0));
		info.setTypeface(TvApplication.getTypeface(0));
	}

	public void setTitle(String title) {
		this.title.setText(title);
	}

	public void setInfo(String info) {
		this.info.setText(info);
	}

	public void setDuration(String duration) {
		this.tv_duration.setText(duration);
	}

	public void clear() {
		// Cancels any request still loading into thumb, so it cannot land on this view after
		// reuse.
		Glide.clear(thumb);
		thumb.setImageDrawable(null);
		setTitle("");
		setInfo("");
		setDuration("");
	}

	protected void loadThumb(String thumbUrl) {
		// Uses the application context, so the request is not tied to an activity's lifecycle. The
		// same placeholder shows while loading and after a failure, and DiskCacheStrategy.ALL
		// caches both the source image and the resized image.
		Glide.with(TvApplication.getAppContext())
			.load(thumbUrl)
			.placeholder(R.drawable.placeholder_square_light)
			.error(R.drawable.placeholder_square_light)
			.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
			.into(thumb);
	}
}
