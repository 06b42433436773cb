/*
 * Wires the four views of a detailed channel card into the holder's fields and clears them again.
 * bind looks each id up in the source, throwing if any is missing, and casts it to the field's
 * type. unbind nulls every field so the holder no longer refers to the views.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.view.View;

import az.myvideo.mobile.R;

import butterknife.ButterKnife;

public class ChannelDetailedPresenter$ViewHolder$$ViewBinder<T extends ChannelDetailedPresenter$ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The quoted field name only appears in the error message when the lookup or cast fails.
        view = finder.findRequiredView(source, R.id.chanLogo, "field 'chanLogo'");
        target.chanLogo = finder.castView(view, R.id.chanLogo, "field 'chanLogo'");
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.subtitle, "field 'subtitle'");
        target.subtitle = finder.castView(view, R.id.subtitle, "field 'subtitle'");
        view = finder.findRequiredView(source, R.id.cardView, "field 'cardView'");
        target.cardView = finder.castView(view, R.id.cardView, "field 'cardView'");
    }

    @Override
    public void unbind(T target) {
        target.chanLogo = null;
        target.title = null;
        target.subtitle = null;
        target.cardView = null;
    }
}
