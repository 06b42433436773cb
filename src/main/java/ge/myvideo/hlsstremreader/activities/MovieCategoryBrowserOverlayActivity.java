/*
 * Lists the movies of one category in a vertical grid and opens MovieDetailsActivity for a tapped
 * movie. The two start methods differ only in the browse_category flag. startWithCategory sets it,
 * so the load goes through MovieService.getItemList; startWithUrl leaves it false, so the load
 * goes through getDataList. Title and URL travel as intent extras under the same keys that
 * onCreate reads.
 */
package ge.myvideo.hlsstremreader.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import az.myvideo.mobile.R;

import butterknife.ButterKnife;

import ge.myvideo.hlsstremreader.presenters.MovieDetailedPresenter;
import ge.myvideo.tv.library.datatype.Movie;
import ge.myvideo.tv.library.datatype.NamedItem;
import ge.myvideo.tv.library.helpers.AnalyticsAction;
import ge.myvideo.tv.library.helpers.AnalyticsCategory;
import ge.myvideo.tv.library.helpers.AnalyticsEventSender;
import ge.myvideo.tv.library.service.MovieService;

/**
 * Shows a movie category
 */
public class MovieCategoryBrowserOverlayActivity
        extends BaseVerticalGridActivity {

    String movieCategoryUrl;
    String categoryTitle;
    /**
     * False unless the starting intent carries browse_category. It decides which MovieService call
     * loadCategory makes.
     */
    boolean browseCategory;

    public static void startWithUrl(Context context, String movieCategoryTitle,
                                    String movieCategoryUrl) {
        Intent intent = new Intent(context,
                MovieCategoryBrowserOverlayActivity.class);
        intent.putExtra("videoCategoryTITLE", movieCategoryTitle);
        intent.putExtra("movieCategoryURL", movieCategoryUrl);
        context.startActivity(intent);
    }

    public static void startWithCategory(Context context, NamedItem category) {
        Intent intent = new Intent(context,
                MovieCategoryBrowserOverlayActivity.class);
        intent.putExtra("videoCategoryTITLE", category.getLabel());
        intent.putExtra("movieCategoryURL", category.getUrl());
        intent.putExtra("browse_category", true);
        context.startActivity(intent);
    }




    @Override
    public void setupPresenter() {
        // Each Movie in the grid is drawn by MovieDetailedPresenter.
        registerItemType(Movie.class, new MovieDetailedPresenter());
    }

    @Override
    public int getRecyclerViewId() {
        return R.id.base_srv;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_category_browser;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // The extras must be read before loadCategory, because it branches on browseCategory.
        movieCategoryUrl = intent.getStringExtra("movieCategoryURL");
        categoryTitle = intent.getStringExtra("videoCategoryTITLE");
        browseCategory = intent.getBooleanExtra("browse_category", false);
        loadCategory(movieCategoryUrl);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(categoryTitle);
        AnalyticsEventSender.sendEvent(AnalyticsCategory.MOVIECATEGORY,
                AnalyticsAction.BROWSE, categoryTitle);
    }

    @Override
    String getScreenName() {
        return "Movie Category Browser Overlay Activity";
    }

    @Override
    public void onEventReceived(MVP.ViewHolder parent, Object object) {
        // Only Movie items react to taps; any other object is ignored.
        if(object instanceof Movie) {
            MovieDetailsActivity.startWithMovie(this,
                    (Movie) object);
        }
    }

    public void loadCategory(String categoryUrl) {
        // loadIfEmpty runs before the request goes out. Each callback is built with this activity.
        loadIfEmpty();
        if(browseCategory) {
            MovieService.getItemList(categoryUrl, new MovieCategoryItemListCallback(this));
        } else {
            MovieService.getDataList(categoryUrl, new MovieCategoryDataListCallback(this));
        }
    }


}
