/*
 * Presents section headers. Any item is shown as the title through its toString, and a browse
 * button is shown or hidden according to a flag fixed at construction.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import az.myvideo.mobile.R;

public class SectionTitlePresenter extends MVP.Presenter {

	

	@Override
	public MVP.ViewHolder onCreateViewHolder(ViewGroup parent) {

		return createHolder(parent);
	}


	/**
	 * Defaults to false, so the no-argument constructor gives headers without the browse button.
	 */
	boolean browseVisible = false;


	public SectionTitlePresenter() {

	}

	public SectionTitlePresenter(boolean browseVisible) {
		this.browseVisible = browseVisible;
	}

	public SectionTitlePresenter$ViewHolder createHolder(ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		return new SectionTitlePresenter$ViewHolder(this, inflater.inflate(R.layout.cardview_item_title, parent, false));
	}

	@Override
	public void onBindViewHolder(MVP.ViewHolder viewHolder, Object item) {
		SectionTitlePresenter$ViewHolder holder = ((SectionTitlePresenter$ViewHolder) viewHolder);
		holder.setTitle(item.toString());
		// Both branches set the visibility, so the button always follows the flag whatever the
		// layout's default is.
		if (browseVisible) {
			holder.browseSection.setVisibility(View.VISIBLE);
		}else{
			holder.browseSection.setVisibility(View.GONE);
		}

	}

	@Override
	public void onUnbindViewHolder(MVP.ViewHolder viewHolder) {
		SectionTitlePresenter$ViewHolder holder = ((SectionTitlePresenter$ViewHolder) viewHolder);
		// Only the title is blanked; the button's visibility is set again on the next bind.
		holder.setTitle("");
	}


}
