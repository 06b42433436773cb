/*
 * Binds the DVRView's child views to its fields by resource id, and clears them again on unbind.
 * Each lookup goes through findRequiredView, so a layout missing any of these ids fails at bind
 * time rather than leaving a null field. Every view except loader goes through castView, which
 * checks the found view against the field's declared type. loader is assigned directly because its
 * field is a plain View. Each field that bind sets is reset to null in unbind, so the target holds
 * no view references after unbinding.
 */
package ge.myvideo.hlsstremreader.customViews;

import android.view.View;

import az.myvideo.mobile.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class DVRView$$ViewBinder<T extends DVRView> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.tabHost, "field 'tabHost'");
    target.tabHost = finder.castView(view, R.id.tabHost, "field 'tabHost'");
    view = finder.findRequiredView(source, R.id.loader, "field 'loader'");
    target.loader = view;
    view = finder.findRequiredView(source, R.id.chanLogo, "field 'iv_ChanLogo'");
    target.iv_ChanLogo = finder.castView(view, R.id.chanLogo, "field 'iv_ChanLogo'");
    view = finder.findRequiredView(source, R.id.title, "field 'tv_ChanTitle'");
    target.tv_ChanTitle = finder.castView(view, R.id.title, "field 'tv_ChanTitle'");
    view = finder.findRequiredView(source, R.id.subtitle, "field 'tv_ChanSubTitle'");
    target.tv_ChanSubTitle = finder.castView(view, R.id.subtitle, "field 'tv_ChanSubTitle'");
    view = finder.findRequiredView(source, R.id.arrowMinimize, "field 'arrowBack'");
    target.arrowBack = finder.castView(view, R.id.arrowMinimize, "field 'arrowBack'");
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = finder.castView(view, R.id.header, "field 'header'");
  }

  @Override public void unbind(T target) {
    target.pager = null;
    target.tabHost = null;
    target.loader = null;
    target.iv_ChanLogo = null;
    target.tv_ChanTitle = null;
    target.tv_ChanSubTitle = null;
    target.arrowBack = null;
    target.header = null;
  }
}
