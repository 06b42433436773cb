/*
 * Binds and releases the holder's title view. bind finds the required R.id.title view in the
 * source, throwing if it is absent, and casts it into the field; unbind sets the field back to
 * null.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.view.View;

import az.myvideo.mobile.R;

import butterknife.ButterKnife;

public class CategoryItemPresenter$ViewHolder$$ViewBinder<T extends CategoryItemPresenter$ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
    }

    @Override
    public void unbind(T target) {
        target.title = null;
    }
}
