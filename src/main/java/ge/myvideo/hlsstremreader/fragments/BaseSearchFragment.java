/*
 * Common base for the search tab fragments. It keeps the attached SearchActivity, fixes the layout
 * and list view ids, and leaves search(text) to each subclass to run a query.
 */
package ge.myvideo.hlsstremreader.fragments;

import android.app.Activity;

import az.myvideo.mobile.R;

import ge.myvideo.hlsstremreader.activities.SearchActivity;

public abstract class BaseSearchFragment extends MVP.BaseListFragment {

    public SearchActivity activity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The fragment must be attached to a SearchActivity; any other activity type fails this
        // cast.
        this.activity = (SearchActivity) activity;
    }

    @Override
    public void setupPresenter() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_srv;
    }

    @Override
    public int getRecyclerViewId() {
        return R.id.base_srv;
    }

    public abstract void search(String text);
}
