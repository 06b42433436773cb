/*
 * Assigns the R.id.button view from the source to the holder's button field, throwing if it is
 * missing, and nulls the field on unbind.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.view.View;

import az.myvideo.mobile.R;

import butterknife.ButterKnife;

public class DemoPresenter$ViewHolder$$ViewBinder<T extends DemoPresenter$ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.button, "field 'button'");
        target.button = finder.castView(view, R.id.button, "field 'button'");
    }

    @Override
    public void unbind(T target) {
        target.button = null;
    }
}
