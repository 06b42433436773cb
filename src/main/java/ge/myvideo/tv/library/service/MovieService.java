/*
 * Static entry points for movie data: each method builds a request URL, passes it to JsonLoader
 * with a duration of 60 or 3600 seconds, and attaches the listener that parses the response and
 * forwards it to the caller's callback. Results reach the caller only through that callback; no
 * method returns data.
 */
package ge.myvideo.tv.library.service;

import ge.myvideo.tv.library.core.TvApplication;
import ge.myvideo.tv.library.util.JsonLoader;

public class MovieService {

    /**
     * The movie id is appended to the base URL without encoding, so it must already be URL-safe.
     */
    public static void getMovieDetails(String movieId, ItemCallback callback) {
        JsonLoader.loadJson(
                TvApplication.getUrl(13) + movieId,
                2,
                3600, // 1 hour
                new MovieDetailListener(callback));
    }

    /**
     * For CDN-hosted files the listener issues a second load before calling back; see
     * MovieVideoListener.
     */
    public static void getMovieVideo(String movieId, MovieVideoCallback callback) {
        JsonLoader.loadJson(
                TvApplication.getUrl(14) + movieId,
                2,
                3600, // 1 hour
                new MovieVideoListener(callback));
    }


    /**
     * Categories are read from the second element of the returned array; see CategoriesListener.
     */
    public static void getCategories(CategoriesCallback callback) {
        JsonLoader.loadJson(
                TvApplication.getUrl(10),
                1,
                60, // 1 minute
                new CategoriesListener(callback));
    }

    /**
     * @param jsonUrl to load
     */
    public static void getItemList(String jsonUrl, ItemsCallback callback) {
        // getItemList expects the URL to return a top-level array, whereas getDataList below
        // expects an object with a "data" array.
        JsonLoader.loadJson(
                jsonUrl,
                1,
                60, // 1 minute
                new ItemListListener(callback));
    }

    /**
     * @param jsonUrl to load
     */
    public static void getDataList(String jsonUrl, ItemsCallback callback) {
        JsonLoader.loadJson(
                jsonUrl,
                2,
                60, // 1 minute
                new DataListListener(callback));
    }

    public static void getMoviesByYear(String year, ModelsCallback callback) {
        // An empty year omits the filter, while "2015" appends &movie_year=2015; the leading &
        // means the base URL must already carry a query string, and a null year throws
        // NullPointerException.
        String yearQuery = !year.isEmpty() ? "&movie_year=" + year : "";

        JsonLoader.loadJson(
                TvApplication.getUrl(27) + yearQuery,
                1,
                3600, // 1 hour
                new ModelListListener(callback));
    }


}
