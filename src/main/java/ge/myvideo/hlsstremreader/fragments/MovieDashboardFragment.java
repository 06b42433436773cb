/*
 * Dashboard of movie bundles shown as rows. loadMovies shows progress and requests the bundles,
 * and MovieDashboardCallback adds one row per bundle and hides progress. Only Movie clicks open
 * the details screen, and other clicked items are only logged.
 */
package ge.myvideo.hlsstremreader.fragments;

import android.os.Bundle;
import android.view.View;

import az.myvideo.mobile.R;

import MVP.BaseListFragment;
import MVP.ListRow;
import MVP.ViewHolder;

import ge.myvideo.hlsstremreader.activities.MovieDetailsActivity;
import ge.myvideo.hlsstremreader.presenters.TallRowPresenter;
import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.datatype.Movie;
import ge.myvideo.tv.library.service.MovieService;

public class MovieDashboardFragment extends BaseListFragment {


    @Override
    public String getScreenName() {
        return "Movie Dashboard Fragment";
    }

    @Override
    public void setupPresenter() {
        registerItemType(ListRow.class, new TallRowPresenter(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_srv;
    }

    @Override
    public int getRecyclerViewId() {
        return R.id.base_srv;
    }

    @Override
    public void onEventReceived(ViewHolder itemViewHolder, Object item) {
        AppUtils.logInfo("MovieCaregoryBrowserFragment",item.toString());
        // Items that are not a Movie are logged above and then ignored.
        if(item instanceof Movie)MovieDetailsActivity.startWithMovie(getActivity(),(Movie)item);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadMovies();

    }

    /**
     * The callback adds rows without clearing the list, so calling this again appends a second set
     * of rows.
     */
    public void loadMovies() {
        showProgress();
        MovieService.getMoviesByYear("",new MovieDashboardCallback(this));
    }

}
