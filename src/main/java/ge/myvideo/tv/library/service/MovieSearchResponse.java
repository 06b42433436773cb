package ge.myvideo.tv.library.service;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import ge.myvideo.tv.library.datatype.Movie;
import ge.myvideo.tv.library.util.ResultCallback;

final class MovieSearchResponse implements ResultCallback<JSONArray>
{
    final MovieListCallback callback;
    
    MovieSearchResponse(MovieListCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public void onResult(JSONArray param)
    {
        // An object with an "error" key as the first element marks the whole reply as failed, and
        // the callback gets a null list. An empty array gives an empty list.
        if( param.optJSONObject(0) != null && param.optJSONObject(0).has("error") )
        {
            callback.onMovieList(true, null);
        }
        else
        {
            List<Movie> movieList = new ArrayList<>();
            for(int i = 0; i < param.length(); i++)
            {
                try
                {
                    // Entries that fail to parse are logged and dropped, so the list can be
                    // shorter than the array.
                    Movie movie = Movie.fromJson(param.getJSONObject(i));
                    movieList.add(movie);
                }
                catch ( JSONException e )
                {
                    e.printStackTrace();
                }
            }
            callback.onMovieList(false, movieList);
        }
    }
}
