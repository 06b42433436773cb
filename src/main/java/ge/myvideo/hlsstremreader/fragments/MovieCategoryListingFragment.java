/*
 * Lists movie categories in a single-column grid. The request goes to MovieService when the view
 * is created, and MovieCategoryListingCallback appends the results. Tapping a category hands it to
 * the main activity, which shows that category's movies.
 */
package ge.myvideo.hlsstremreader.fragments;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import az.myvideo.mobile.R;

import MVP.BaseListFragment;
import MVP.ViewHolder;

import ge.myvideo.hlsstremreader.presenters.MovieCategoryItemPresenter;
import ge.myvideo.hlsstremreader.presenters.SectionTitlePresenter;
import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.datatype.NamedItem;
import ge.myvideo.tv.library.service.MovieService;

public class MovieCategoryListingFragment extends BaseListFragment {

    public MovieCategoryListingFragment() {
        // Required empty public constructor
    }

    @Override
    public String getScreenName() {
        return "Movie Category Listing Fragment";
    }

    @Override
    public void setupPresenter() {
        registerItemType(NamedItem.class, new MovieCategoryItemPresenter());
        registerItemType(String.class, new SectionTitlePresenter());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_category_listing;
    }

    @Override
    public int getRecyclerViewId() {
        return R.id.base_srv;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MovieService.getCategories(new MovieCategoryListingCallback(this));
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // A span count of 1 lays the grid out as one column.
        return new GridLayoutManager(getActivity(), 1);
    }

    @Override
    public void onEventReceived(ViewHolder itemViewHolder, Object item) {
        // Only NamedItem objects are added to this list, so the cast holds for each clicked item.
        NamedItem cat = (NamedItem) item;
        AppUtils.logInfo("VideoCategoryListingFragment", cat.getUrl());
        // This uses the result of getMainActivity without a null check, so the fragment relies on
        // being hosted by the main activity.
        getMainActivity().showMovieCategory(cat);

    }

}
