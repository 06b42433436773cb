/*
 * Search requests built from user text: each method URL-encodes the text with encodeQuery, joins
 * it to an endpoint URL and loads it through JsonLoader with a response listener that forwards
 * results to the caller's callback. getSuggestions substitutes the query into a format string,
 * while the other two append it to the end of the base URL.
 */
package ge.myvideo.tv.library.service;

import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.core.TvApplication;
import ge.myvideo.tv.library.util.JsonLoader;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class SearchServices {

    public static void getSuggestions(String searchString, StringListCallback callback){
       String str = TvApplication.getUrl(33);
        // The endpoint string serves as a String.format pattern, with the encoded text as its only
        // argument.
        String formattedUrl = String.format(str, encodeQuery(searchString));
        AppUtils.logInfo("SearchServices", "getSuggestions url = " + formattedUrl);
        JsonLoader.loadJson(
                formattedUrl,
                1,
                3600, // 1 hour
                new SuggestionsResponse(callback));
    }


    public static void getSearchResults(String searchString, MovieListCallback callback){
        String base = TvApplication.getUrl(29);
        String newUrl = base + encodeQuery(searchString);
        JsonLoader.loadJson(
                newUrl,
                1,
                3600, // 1 hour
                new MovieSearchResponse(callback));
    }

    /**
     * Same pattern as getSearchResults, but against a different endpoint and with results parsed
     * by VideoListResponse.
     */
    public static void doSearch(String searchString, VideoListCallback callback){
        String baseUrl = TvApplication.getUrl(28);
        String query = encodeQuery(searchString);
        String newUrl = baseUrl + query;

        AppUtils.logInfo("SearchServices", "doSearch url = " + newUrl);
        JsonLoader.loadJson(
                newUrl,
                2,
                3600, // 1 hour
                new VideoListResponse(callback));
    }

    /**
     * Encodes for query strings with URLEncoder, so "tv show" becomes "tv+show" and "a&b" becomes
     * "a%26b"; UTF-8 is a required Java charset, so the fallback to the raw text is not expected
     * to run.
     */
    public static String encodeQuery(String searchString){
        String query = searchString;
        try {
            query = URLEncoder.encode(searchString, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return query;
    }
}
