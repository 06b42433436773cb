/*
 * Holds a section header's title and browse button, along with the presenter that created it. The
 * constructor binds both views and sets the title typeface.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import az.myvideo.mobile.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import ge.myvideo.tv.library.core.TvApplication;

class SectionTitlePresenter$ViewHolder extends MVP.ViewHolder {
		final SectionTitlePresenter owner;
		@Bind(R.id.section_title)
		TextView section_title;

		/**
		 * Public and left unconfigured here; the presenter shows or hides it on each bind.
		 */
		@Bind(R.id.browseSection)
		public ImageButton browseSection;

		public SectionTitlePresenter$ViewHolder(SectionTitlePresenter owner, View v) {
			super(v);
			this.owner = owner;
			ButterKnife.bind(this, v);
			section_title.setTypeface(TvApplication.getTypeface(0));

		}

		public void setTitle(String title) {
			this.section_title.setText(title);
		}

	
	}
