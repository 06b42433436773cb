/*
 * Builds a movie's details page as a list. newInstance stores the movie's id, titles and screen
 * path as arguments, and onCreate reads them back. Once the view exists, loadMovie requests the
 * full movie by id, with this fragment as the callback. onItemLoaded keeps the result and adds the
 * movie, its videos, a row for each non-empty bundle and a related-movies row. Choosing a language
 * on a video starts the movie player with the movie's source, the video's source and the chosen
 * language's video id.
 */
package ge.myvideo.hlsstremreader.fragments;

import android.os.Bundle;
import android.view.View;

import az.myvideo.mobile.R;

import MVP.BaseListFragment;
import MVP.ListRow;
import MVP.Presenter;
import MVP.ViewHolder;

import ge.myvideo.hlsstremreader.activities.MoviePlayerOverlayActivity;
import ge.myvideo.hlsstremreader.alphaPlayer.LanguageSelectListener;
import ge.myvideo.hlsstremreader.lists.DvrListAdapter;
import ge.myvideo.hlsstremreader.presenters.DetailedPresenterActions;
import ge.myvideo.hlsstremreader.presenters.MoviePresenter;
import ge.myvideo.hlsstremreader.presenters.MovieVideoPresenter;
import ge.myvideo.hlsstremreader.presenters.TallRowPresenter;
import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.datatype.Movie;
import ge.myvideo.tv.library.datatype.MovieVideo;
import ge.myvideo.tv.library.datatype.VideoLanguage;
import ge.myvideo.tv.library.models.sections.MovieBundle;
import ge.myvideo.tv.library.service.ItemCallback;
import ge.myvideo.tv.library.service.MovieService;

import java.util.ArrayList;
import java.util.List;

public class MovieDetailsFragment extends BaseListFragment implements LanguageSelectListener, DetailedPresenterActions, ItemCallback {


    private static final String TAG = "MovieDetailsFragment";
    String movieId;
    String movieTitle;
    String movieSubtitle;
    String movieUrl;

    /**
     * These keys must match the ones onCreate reads. onCreate calls getArguments without a check,
     * so the fragment should be created here.
     */
    public static MovieDetailsFragment newInstance(Movie movie) {
        Bundle args = new Bundle();
        args.putString("movieID", movie.id);
        args.putString("movieTitle1", movie.title);
        args.putString("movieTitle2", movie.subtitle);
        args.putString("movieURL", movie.screenPath);

        MovieDetailsFragment fragment = new MovieDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        movieId = getArguments().getString("movieID");
        movieTitle = getArguments().getString("movieTitle1");
        movieSubtitle = getArguments().getString("movieTitle2");
        movieUrl = getArguments().getString("movieURL");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadMovie();
    }

    @Override
    public void onEventReceived(ViewHolder itemViewHolder, Object item) {
    }

    @Override
    public String getScreenName() {
        return "Movie Details Fragment";
    }

    MovieVideoPresenter movieVideoPresenter;

    @Override
    public void setupPresenter() {

        registerItemType(ListRow.class, new TallRowPresenter(this));

        // Kept in a field and built with this fragment, which implements both
        // LanguageSelectListener and DetailedPresenterActions.
        movieVideoPresenter = new MovieVideoPresenter(this);

        registerItemType(MovieVideo.class, movieVideoPresenter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_movie_details;
    }

    @Override
    public int getRecyclerViewId() {
        return R.id.base_srv;
    }


    /**
     * Fixes the order of the page: video entries, then bundle rows, then related movies. It reads
     * movie, so it must run only after onItemLoaded has set it.
     */
    void loadSections() {
        addDetailsHeader();
        addPlaceholder();
        addCategorySections();
        addRelatedMovies();
    }

    private void addRelatedMovies() {

        List<Object> list = new ArrayList<>();
        list.addAll(movie.getSimilarMovies());
        // A movie with no similar movies gets no related row, so no empty row is shown.
        if (list.size() > 0) {
            addMovieRow(list, new MoviePresenter(), getString(R.string.related_movies));
        }
    }

    /**
     * Null until onItemLoaded runs. loadSections and onLanguageSelected dereference it, so both
     * depend on the details having loaded.
     */
    Movie movie;


    private void addCategorySections() {

        List<MovieBundle> bundles = movie.getBundles();
        for (int i = 0; i < bundles.size(); i++) {
            MovieBundle bundle = bundles.get(i);
            // Bundles with no items are skipped, which again avoids empty rows.
            if (bundle.getItems().size() > 0) {
                addMovieRow(bundle.getItems(), new MoviePresenter(), bundle.getTitle());
            }

        }
    }

    public void addMovieRow(List<Object> items, Presenter presenter, String title) {
        DvrListAdapter adapter = new DvrListAdapter(title, items, presenter);
        addItem(adapter);
    }

    private void addPlaceholder() {
    }

    private void addDetailsHeader() {
        // The videos go at the current end, which is right after the movie item that onItemLoaded
        // adds first.
        addItems(getItemCount(), movie.getVideos());
    }


    public void loadMovie() {
        MovieService.getMovieDetails(movieId, this);
    }

    @Override
    public void onItemLoaded(Movie item) {
        // The movie is added before movie is assigned, so loadSections then appends everything
        // after it.
        addItem(item);
        movie = item;
        loadSections();
    }

    @Override
    public void onLanguageSelected(MovieVideo movieVideo, VideoLanguage lang) {
        AppUtils.logInfo(TAG, "lang.langKey = " + lang.langKey);

        // Plays the language's own video id, not the one stored on the MovieVideo.
        MoviePlayerOverlayActivity.startWithLanguage(getActivity(), movie.getSource(), movieVideo.getSource(), lang.videoId);
    }

    @Override
    public void onFirstAction() {

    }

    @Override
    public void onSecondAction() {

    }

    @Override
    public void onThirdAction() {

    }
}
