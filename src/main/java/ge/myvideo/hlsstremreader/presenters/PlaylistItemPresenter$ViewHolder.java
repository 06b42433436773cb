/*
 * Holds a single title view and lets the presenter set its text. The constructor binds the view
 * before setting its typeface, because the typeface call uses the field.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.view.View;
import android.widget.TextView;

import az.myvideo.mobile.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import ge.myvideo.tv.library.core.TvApplication;

class PlaylistItemPresenter$ViewHolder extends MVP.ViewHolder {
        @Bind(R.id.title)
        TextView title;

        public PlaylistItemPresenter$ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            title.setTypeface(TvApplication.getTypeface(0));
        }

        public void setTitle(String title) {
            this.title.setText(title);
        }
    }
