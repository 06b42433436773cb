/*
 * Holds the title TextView of a category card, sets its typeface once at construction, and lets
 * the presenter change its text.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.view.View;
import android.widget.TextView;

import az.myvideo.mobile.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import ge.myvideo.tv.library.core.TvApplication;

 class MovieCategoryItemViewHolder extends MVP.ViewHolder {


    @Bind(R.id.title)
    TextView title;

    public MovieCategoryItemViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        // The typeface is applied once here, not on each bind.
        title.setTypeface(TvApplication.getTypeface(0));
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }
}
