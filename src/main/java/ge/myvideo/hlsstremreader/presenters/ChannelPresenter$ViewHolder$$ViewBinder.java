/*
 * Fills the holder's logo, title and card fields from the source view by id and empties them
 * again. bind throws if any of the three ids is missing and casts each view to its field's type;
 * unbind sets all three to null.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.view.View;

import az.myvideo.mobile.R;

import butterknife.ButterKnife;

public class ChannelPresenter$ViewHolder$$ViewBinder<T extends ChannelPresenter$ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The string names the field in the error raised on failure.
        view = finder.findRequiredView(source, R.id.chanLogo, "field 'chanLogo'");
        target.chanLogo = finder.castView(view, R.id.chanLogo, "field 'chanLogo'");
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.cardView, "field 'cardView'");
        target.cardView = finder.castView(view, R.id.cardView, "field 'cardView'");
    }

    @Override
    public void unbind(T target) {
        target.chanLogo = null;
        target.title = null;
        target.cardView = null;
    }
}
