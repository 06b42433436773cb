/*
 * Holds the title TextView of a category card; the constructor binds it and sets its typeface, and
 * setTitle writes the text.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.view.View;
import android.widget.TextView;

import az.myvideo.mobile.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import ge.myvideo.tv.library.core.TvApplication;

class CategoryItemPresenter$ViewHolder extends MVP.ViewHolder {

    @Bind(R.id.title)
    TextView title;

    public CategoryItemPresenter$ViewHolder(View view) {
        super(view);
        // ButterKnife finds the matching $$ViewBinder class by name; this must run before the
        // typeface line, since title is null until bound.
        ButterKnife.bind(this, view);
        title.setTypeface(TvApplication.getTypeface(0));
    }

    public void setTitle(String text) {
        title.setText(text);
    }




}
