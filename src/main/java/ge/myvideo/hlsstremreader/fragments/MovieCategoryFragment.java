/*
 * Shows the movies of one category as a list. newInstance puts the category URL and title into the
 * fragment arguments, and onCreate reads them back and sends a browse analytics event with the
 * title. Once the view exists, loadCategory shows progress and asks MovieService for the items,
 * with this fragment as the callback. onItemsLoaded appends the movies and hides progress. Tapping
 * a movie opens its details screen.
 */
package ge.myvideo.hlsstremreader.fragments;

import android.os.Bundle;
import android.view.View;

import az.myvideo.mobile.R;

import MVP.BaseListFragment;
import MVP.ViewHolder;

import ge.myvideo.hlsstremreader.activities.MovieDetailsActivity;
import ge.myvideo.hlsstremreader.presenters.MovieDetailedPresenter;
import ge.myvideo.tv.library.helpers.AnalyticsAction;
import ge.myvideo.tv.library.helpers.AnalyticsCategory;
import ge.myvideo.tv.library.helpers.AnalyticsEventSender;
import ge.myvideo.tv.library.datatype.Movie;
import ge.myvideo.tv.library.service.ItemsCallback;
import ge.myvideo.tv.library.service.MovieService;

import java.util.List;

public class MovieCategoryFragment extends BaseListFragment implements ItemsCallback {

    public MovieCategoryFragment() {
        // Required empty public constructor
    }

    String categoryTitle;

    /**
     * The argument keys must match the ones onCreate reads. onCreate calls getArguments without a
     * check, so the fragment should always be created through this method.
     */
    public static MovieCategoryFragment newInstance(String videoUrl, String catTitle) {
        MovieCategoryFragment fragment = new MovieCategoryFragment();
        Bundle args = new Bundle();
        args.putString("movieCategoryURL", videoUrl);
        args.putString("videoCategoryTITLE", catTitle);
        fragment.setArguments(args);
        return fragment;
    }

    String categoryUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        categoryUrl = getArguments().getString("movieCategoryURL");
        categoryTitle = getArguments().getString("videoCategoryTITLE");
        AnalyticsEventSender.sendEvent(AnalyticsCategory.MOVIECATEGORY, AnalyticsAction.BROWSE, categoryTitle);
    }

    @Override
    public String getScreenName() {
        return "Movie Category Browser Fragment";
    }

    @Override
    public void setupPresenter() {
        registerItemType(Movie.class, new MovieDetailedPresenter());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_category_browser;
    }

    @Override
    public int getRecyclerViewId() {
        return R.id.base_srv;
    }

    @Override
    public void onEventReceived(ViewHolder itemViewHolder, Object item) {

        // The only registered item type is Movie and only movies are added, so this cast holds for
        // every item in the list.
        Movie movie = (Movie) item;

        MovieDetailsActivity.startWithMovie(getActivity(), movie);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loadCategory(categoryUrl);
    }

    /**
     * Each call appends to the current list and does not replace it, because onItemsLoaded adds
     * after getItemCount.
     */
    public void loadCategory(String categoryUrl) {
        showProgress();
        MovieService.getItemList(categoryUrl, this);
    }

    @Override
    public void onItemsLoaded(List<Movie> movies) {
        // Inserts at the current end, so movies from several loads collect in the order they
        // arrive.
        addItems(getItemCount(), movies);
        hideProgress();
    }
}
