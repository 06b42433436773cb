/*
 * Looks up the required R.id.title view in the source and stores it in the holder's title field,
 * throwing when it is absent; unbind sets the field back to null.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.view.View;

import az.myvideo.mobile.R;

import butterknife.ButterKnife;

public class ItemContestPresenter$ItemContestVH$$ViewBinder<T extends ItemContestPresenter$ItemContestVH> implements ButterKnife.ViewBinder<T> {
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
