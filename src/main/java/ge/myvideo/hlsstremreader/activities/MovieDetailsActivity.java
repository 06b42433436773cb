/*
 * Shows one movie's detail page as a list. onCreate reads the id from the intent and asks
 * MovieService for the details; onItemLoaded puts the movie first, then appends its title, videos,
 * bundle sections and similar movies. Tapping a video starts MoviePlayerOverlayActivity, and
 * tapping a different movie opens a new details screen. Like, dislike and favourite need a login:
 * when logged out they start LoginActivity with codes 1502, 1503 and 1504, and onActivityResult
 * repeats the action on success. Actions and taps read currentMovie, which is set only in
 * onItemLoaded.
 */
package ge.myvideo.hlsstremreader.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.TextView;

import az.myvideo.mobile.R;

import butterknife.ButterKnife;

import com.google.android.libraries.cast.companionlibrary.cast.VideoCastManager;

import ge.myvideo.hlsstremreader.alphaPlayer.OnLanguageSelectedListener;
import ge.myvideo.hlsstremreader.presenters.DetailedPresenterActions;
import ge.myvideo.hlsstremreader.presenters.MovieFullDetailedPresenter;
import ge.myvideo.hlsstremreader.presenters.MoviePresenter;
import ge.myvideo.hlsstremreader.presenters.MovieVideoPresenter;
import ge.myvideo.hlsstremreader.presenters.SectionTitlePresenter;
import ge.myvideo.hlsstremreader.presenters.TallRowPresenter;
import ge.myvideo.hlsstremreader.rows.SectionRow;
import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.core.TvApplication;
import ge.myvideo.tv.library.datatype.Movie;
import ge.myvideo.tv.library.datatype.MovieVideo;
import ge.myvideo.tv.library.datatype.UserSession;
import ge.myvideo.tv.library.datatype.VideoLanguage;
import ge.myvideo.tv.library.helpers.AnalyticsAction;
import ge.myvideo.tv.library.helpers.AnalyticsCategory;
import ge.myvideo.tv.library.helpers.AnalyticsEventSender;
import ge.myvideo.tv.library.models.sections.MovieBundle;
import ge.myvideo.tv.library.service.ItemCallback;
import ge.myvideo.tv.library.service.MovieService;
import ge.myvideo.tv.library.util.JsonLoader;

import java.util.ArrayList;
import java.util.List;

public class MovieDetailsActivity
        extends BaseVerticalGridActivity implements OnLanguageSelectedListener, DetailedPresenterActions, ItemCallback {

    String movieId;
    String movieTitle;
    MovieVideoPresenter movieVideoPresenter;
    com.facebook.CallbackManager callbackManager;
    /**
     * Defaults to empty, because createIntentForId never sets movie_title_2.
     */
    String movieTitleSecondary = "";
    Movie currentMovie;
    int accentColor;
    String thumbUrl;
    private VideoCastManager castManager;

    public static void startWithMovie(Context context, Movie movie) {
        context.startActivity(createIntent(context, movie));
    }

    public static Intent createIntent(Context context, Movie movie) {
        Intent intent = new Intent(context,
                MovieDetailsActivity.class);
        intent.putExtra("movie_id", movie.getId());
        intent.putExtra("movie_title", movie.getTitle());
        intent.putExtra("movie_title_2", movie.getSubtitle());
        intent.putExtra("movie_thumb_url", movie.getScreenPath());
        return intent;
    }

    /**
     * Used when only an id, title and thumbnail are known; the subtitle extra is left out.
     */
    public static Intent createIntentForId(Context context, String movieId, String movieTitle,
                                           String thumbUrl) {
        Intent intent = new Intent(context,
                MovieDetailsActivity.class);
        intent.putExtra("movie_id", movieId);
        intent.putExtra("movie_title", movieTitle);
        intent.putExtra("movie_thumb_url", thumbUrl);
        return intent;
    }

    @Override
    public void onLanguageSelected(MovieVideo movieVideo, VideoLanguage lang) {
        AppUtils.logInfo("MovieDetailsActivity", "lang.langKey = " + lang.langKey);
        // The player receives the movie source, the video source and the chosen language's
        // videoId.
        MoviePlayerOverlayActivity.startWithLanguage(this, currentMovie.getSource(),
                movieVideo.getSource(), lang.videoId);
    }

    @Override
    public void onEventReceived(MVP.ViewHolder parent, Object object) {
        AppUtils.logInfo("MovieDetailsActivity", "onItemClicked " + object.getClass());
        if(object instanceof MovieVideo) {
            // Passes whether the cast manager is connected at the moment of the tap.
            MoviePlayerOverlayActivity.startWithCast(
                    MovieDetailsActivity.this,
                    currentMovie.getSource(),
                    ((MovieVideo) object).getSource(),
                    "" + ((MovieVideo) object).getId(), castManager
                            .isConnected());
        } else if(object instanceof Movie
                && !((Movie) object).getId().equals(movieId)) {
            MovieDetailsActivity.startWithMovie(MovieDetailsActivity.this,
                    (Movie) object);
        }
    }

    @Override
    public void setupPresenter() {
        // The Facebook callback manager must exist before MovieFullDetailedPresenter is built. It
        // later receives every activity result.
        callbackManager = com.facebook.CallbackManager.Factory.create();
        registerItemType(Movie.class,
                new MovieFullDetailedPresenter(this, callbackManager));
        registerItemType(MVP.Row.class, new TallRowPresenter(this));
        // Plain strings, such as the title row added in addHeaderSections, are drawn as section
        // titles.
        registerItemType(String.class, new SectionTitlePresenter(false));
        movieVideoPresenter = new MovieVideoPresenter(this);
        registerItemType(MovieVideo.class, movieVideoPresenter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        castManager = VideoCastManager.getInstance();
        Intent intent = getIntent();
        accentColor = getResources().getColor(R.color.accent);
        movieId = intent.getStringExtra("movie_id");
        movieTitle = intent.getStringExtra("movie_title");
        if(intent.hasExtra("movie_title_2")) {
            movieTitleSecondary = intent.getStringExtra("movie_title_2");
        }
        thumbUrl = intent.getStringExtra("movie_thumb_url");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getToolbar().setNavigationIcon(R.drawable.ic_close);
        // The toolbar title stays blank, because the movie title appears as a list row instead.
        setTitle("");
        AnalyticsEventSender.sendEvent(AnalyticsCategory.MOVIE,
                AnalyticsAction.OPEN, movieTitle);
        // Details load asynchronously. This activity is the ItemCallback, so onItemLoaded builds
        // the list.
        loadMovieDetails();
    }

    @Override
    String getScreenName() {
        return "Movie Details Activity";
    }

    /**
     * This order fixes the list layout: title row, videos, bundle sections, then related movies.
     * addPlaceholderSection adds nothing.
     */
    void loadSections() {

        addHeaderSections();
        addPlaceholderSection();
        addMovieSections();
        addRelatedMovies();
    }

    private void addRelatedMovies() {
        List<Object> items = new ArrayList<>();
        items.addAll(currentMovie.getSimilarMovies());
        // The related section is skipped when the movie has no similar movies.
        if(items.size() > 0) {
            addSection(items, new MoviePresenter(), getString(R.string.related_movies));
        }
    }

    @Override
    public boolean shouldInitAds() {
        // Ads default to on unless the starter passes admobEnabled=false.
        return getIntent().getBooleanExtra("admobEnabled", true);
    }

    private void addMovieSections() {
        List<MovieBundle> bundles = currentMovie.getBundles();
        MovieBundle bundle;
        for(int i = 0; i < bundles.size(); i++) {
            bundle = bundles.get(i);
            // Empty bundles get no section. Every other bundle becomes a SectionRow titled with
            // the bundle's title.
            if(bundle.getItems().size() > 0) {
                addSection(bundle.getItems(), new MoviePresenter(), bundle.getTitle());
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // Every result goes to the Facebook callback manager before the login codes are checked.
        callbackManager.onActivityResult(requestCode, resultCode, result);
        // A cancelled login leaves the action undone; only RESULT_OK repeats the like, dislike or
        // favourite.
        if(resultCode == android.app.Activity.RESULT_OK) {
            switch(requestCode) {
                case 1502: {
                    sendLike();
                    break;
                }
                case 1503: {
                    sendDislike();
                    break;
                }
                case 1504: {
                    submitFavourite();
                    break;
                }
            }
        }
    }

    private void addPlaceholderSection() {
    }


    private void addHeaderSections() {
        addItem(currentMovie.getTitle());
        // Videos are inserted at the current end of the list, just after the title string.
        addItems(getItemCount(), currentMovie.getVideos());
    }

    public void loadMovieDetails() {
        MovieService.getMovieDetails(movieId, this);
    }

    @Override
    public void onItemLoaded(Movie movie) {
        // The movie is added before currentMovie is set and the sections are built, so it sits
        // ahead of every section. notifyRangeChanged(0, 1) then rebinds the first row.
        addItem(movie);
        currentMovie = movie;
        notifyRangeChanged(0, 1);
        loadSections();
    }

    public void addSection(List<Object> items, MVP.Presenter presenter, String title) {
        // Each section is wrapped in a SectionRow with its own presenter and appended as one item.
        addItem(new SectionRow(title, items, presenter));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_movie_details;
    }

    @Override
    public int getRecyclerViewId() {
        return R.id.base_srv;
    }

    @Override
    public void onThirdAction() {
        AppUtils.logInfo("MovieDetailsActivity", "MovieDetailsActivity.onFavouriteClicked = " + currentMovie.getFavoriteActionUrl());
        // isPinned blocks repeat favourite requests. submitFavourite sets it and resetFavourite
        // clears it.
        if(!currentMovie.isPinned) {
            if(!UserSession.isLoggedIn()) {
                LoginActivity.startForResult(
                        MovieDetailsActivity.this, 1504);
            } else {
                submitFavourite();
            }

        }
    }

    public void submitFavourite() {
        // Set before the request goes out, so further taps are ignored while it is pending.
        currentMovie.isPinned = true;
        JsonLoader.loadJson(currentMovie.favoriteActionUrl,
                2, 60,
                new FavouriteResponseListener(
                        MovieDetailsActivity.this));
    }

    @Override
    public void onSecondAction() {
        // Like and dislike share isQueued, so one pending vote blocks both until applyRating
        // clears it.
        if(!currentMovie.isQueued) {
            if(!UserSession.isLoggedIn()) {
                LoginActivity.startForResult(
                        MovieDetailsActivity.this, 1503);
                return;
            }
            sendDislike();
        }
    }

    @Override
    public void onFirstAction() {
        if(!currentMovie.isQueued) {
            if(!UserSession.isLoggedIn()) {
                LoginActivity.startForResult(
                        MovieDetailsActivity.this, 1502);
                return;
            }
            sendLike();
        }
    }

    public void sendLike() {
        currentMovie.isQueued = true;
        AppUtils.logInfo("MovieDetailsActivity",
                "currentMovie.likeActionURL = " + currentMovie.userHasLiked);
        JsonLoader.loadJson(
                currentMovie.likeAction,
                2, 60,
                new LikeResponseListener(
                        MovieDetailsActivity.this));

    }

    public void sendDislike() {
        currentMovie.isQueued = true;
        AppUtils.logInfo("MovieDetailsActivity",
                "currentMovie.dislikeActionURL = " + currentMovie
                        .dislikelikeAction);
        JsonLoader.loadJson(
                currentMovie.dislikelikeAction,
                2, 60,
                new DislikeResponseListener(
                        MovieDetailsActivity.this));

    }

    void applyRating(int likeTotal, int dislikeTotal, int userRating) {
        currentMovie.likeTotal = likeTotal;
        currentMovie.dislikeTotal = dislikeTotal;
        // Rating codes: 1 means liked, 2 means disliked, and 3 or 4 mean neither; any other value
        // leaves both flags unchanged. For example, applyRating(10, 2, 1) stores 10 likes, 2
        // dislikes and a liked state.
        switch(userRating) {
            case 1: {
                currentMovie.userHasLiked = true;
                currentMovie.userHasDisliked = false;
                break;
            }
            case 2: {
                currentMovie.userHasDisliked = true;
                currentMovie.userHasLiked = false;
                break;
            }
            case 3:
            case 4: {
                currentMovie.userHasDisliked = false;
                currentMovie.userHasLiked = false;
                break;
            }
        }
        // The movie row is rebound at its current position, and isQueued is cleared so the next
        // vote can be sent.
        notifyRangeChanged(getPresenter().getItemPosition(currentMovie), 1);
        currentMovie.isQueued = false;
    }

    public void showSnackbar(String message) {
        Snackbar snackbar = Snackbar
                .make(getSuperRecyclerView(), message, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        // The default snackbar is restyled with the drawer background colour, app typeface 0 and
        // white text.
        snackbarView.setBackgroundColor(
                getResources().getColor(R.color.material_drawer_background));
        TextView tv = (TextView) snackbarView
                .findViewById(
                        R.id.snackbar_text);
        tv.setTypeface(TvApplication.getTypeface(0));
        tv.setTextColor(Color.WHITE);
        snackbar.show();
    }

    public void resetFavourite(int actionEnum) {
        // Rebinds the movie row and clears isPinned, so onThirdAction can send a favourite again.
        notifyRangeChanged(getPresenter().getItemPosition(currentMovie), 1);
        currentMovie.isPinned = false;
    }
}
