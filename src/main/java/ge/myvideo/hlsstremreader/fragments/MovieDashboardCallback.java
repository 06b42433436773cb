/*
 * Runs when MovieService returns the dashboard's movie bundles. Each bundle becomes a row, added
 * in the order the bundles arrive, each with a new MoviePresenter. Progress is hidden afterwards,
 * even when the list is empty.
 */
package ge.myvideo.hlsstremreader.fragments;

import ge.myvideo.hlsstremreader.lists.DvrListAdapter;
import ge.myvideo.hlsstremreader.presenters.MoviePresenter;
import ge.myvideo.tv.library.models.sections.MovieBundle;
import ge.myvideo.tv.library.service.ModelsCallback;

import java.util.List;

/**
 * Turns each loaded MovieBundle into a pager row on the dashboard.
 */
class MovieDashboardCallback implements ModelsCallback {

    MovieDashboardCallback(MovieDashboardFragment dashboardFragment) {
        this.dashboardFragment = dashboardFragment;
    }

    final MovieDashboardFragment dashboardFragment;

    @Override
    public void onMoviesLoaded(List<MovieBundle> bundles) {

        MoviePresenter presenter = new MoviePresenter();
        for(int i=0;i<bundles.size();i++){
            MovieBundle bundle = bundles.get(i);
            dashboardFragment.addItem(new DvrListAdapter(bundle.getTitle(), bundle.getItems(), new MoviePresenter()));
        }
        // Closes the progress indicator that MovieDashboardFragment.loadMovies opened.
        dashboardFragment.hideProgress();
    }
}
