/*
 * Generated ButterKnife binder that fills the activity's six view fields after the superclass
 * binder has filled its own, and clears them again on unbind. findRequiredView fails with the
 * quoted field description when a view id is absent from the inflated layout, so renaming an id
 * here or in the layout must be done in both places.
 */
package ge.myvideo.hlsstremreader.activities;

import az.myvideo.mobile.R;

import butterknife.ButterKnife.Finder;

public class TvPlayerOverlayActivity$$ViewBinder<T extends TvPlayerOverlayActivity> extends BaseMobileActivity$$ViewBinder<T> {

    @Override
    public void bind(Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        target.dvrView = finder.castView(finder.findRequiredView(source, R.id.dvrView, "field 'dvrView'"), R.id.dvrView, "field 'dvrView'");
        target.maincont = finder.castView(finder.findRequiredView(source, R.id.maincont, "field 'maincont'"), R.id.maincont, "field 'maincont'");
        target.videoPlayerContainer = finder.castView(finder.findRequiredView(source, R.id.video_frame, "field 'videoPlayerContainer'"), R.id.video_frame, "field 'videoPlayerContainer'");
        target.rootView = finder.castView(finder.findRequiredView(source, R.id.rootView, "field 'rootView'"), R.id.rootView, "field 'rootView'");
        target.rv = finder.castView(finder.findRequiredView(source, R.id.rv, "field 'rv'"), R.id.rv, "field 'rv'");
        target.loader = finder.castView(finder.findRequiredView(source, R.id.loader, "field 'loader'"), R.id.loader, "field 'loader'");
    }

    @Override
    public void unbind(T target) {
        // The superclass binder is unbound first, then each field this binder set is nulled, so
        // views are not held after the activity lets go of its layout.
        super.unbind(target);
        target.dvrView = null;
        target.maincont = null;
        target.videoPlayerContainer = null;
        target.rootView = null;
        target.rv = null;
        target.loader = null;
    }
}
