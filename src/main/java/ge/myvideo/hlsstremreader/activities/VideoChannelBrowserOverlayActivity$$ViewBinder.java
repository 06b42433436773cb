/*
 * Fills the pager, tab strip and backdrop fields of a VideoChannelBrowserOverlayActivity from its
 * view tree, and clears them again on unbind. Each lookup goes through the ButterKnife Finder,
 * which requires the view to exist and then casts it to the field's type. The quoted field names
 * are the labels the Finder uses when it reports a failure.
 */
package ge.myvideo.hlsstremreader.activities;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import az.myvideo.mobile.R;

import butterknife.ButterKnife;

import com.astuetz.PagerSlidingTabStrip;

public class VideoChannelBrowserOverlayActivity$$ViewBinder<T extends VideoChannelBrowserOverlayActivity> extends BaseMobileActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The base binder runs first, so the fields it owns are set before these three.
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
        target.pager = finder.castView(view, R.id.pager, "field 'pager'");
        view = finder.findRequiredView(source, R.id.tabHost, "field 'tabHost'");
        target.tabHost = finder.castView(view, R.id.tabHost, "field 'tabHost'");
        view = finder.findRequiredView(source, R.id.backdrop, "field 'backdrop'");
        target.backdrop = finder.castView(view, R.id.backdrop, "field 'backdrop'");
    }

    @Override
    public void unbind(T target) {
        // The base fields are released first, then this class's three views are nulled.
        super.unbind(target);
        target.pager = null;
        target.tabHost = null;
        target.backdrop = null;
    }
}
