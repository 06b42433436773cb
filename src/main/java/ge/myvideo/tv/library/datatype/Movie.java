/*
 * Models a movie and builds it from a server JSON response. fromJson reads the scalar fields from
 * a nested "movie" object when there is one, and otherwise from the top-level object. The actors,
 * directors, genres, video_data, similar_movies and bundles arrays always come from the top level,
 * and similar movies are parsed recursively by the same method. Like, dislike and favorite data
 * come from the movie object, and the whole input is kept as source. fromJsonString wraps this for
 * raw strings and returns null on a parse error or an empty id.
 */
package ge.myvideo.tv.library.datatype;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.models.sections.MovieBundle;
import ge.myvideo.tv.library.util.UiUtils;

public class Movie
{
  /**
   * Created empty in the constructor, unlike the other lists, so fromJson can append bundles to it
   * directly.
   */
  public List<MovieBundle> bundles;
  public ArrayList<MovieVideo> videos;
  public ArrayList<Movie> similarMovies;
  public boolean isPinned = false;
  public boolean isQueued = false;
  public String description;
  public String year;
  public String imdbRating;
  public String id;
  public String screenPath;
  public String title;
  public String subtitle;
  public List<Genre> genres;
  public List<Director> directors;
  public String additionalInfo;
  public List<Actor> actors;
  public int likeTotal;
  public int dislikeTotal;
  public boolean userHasLiked;
  public boolean userHasDisliked;
  public String likeAction;
  public String dislikelikeAction;
  /**
   * The complete JSON passed to fromJson, including any wrapper around the "movie" object.
   */
  public JSONObject source;
  public boolean favorite;
  public String favoriteActionUrl;

  public String getFavoriteActionUrl()
  {
    return this.favoriteActionUrl;
  }

  public void setFavoriteActionUrl(String favoriteActionUrl)
  {
    this.favoriteActionUrl = favoriteActionUrl;
  }

  public void setLikeTotal(int likeTotal)
  {
    this.likeTotal = likeTotal;
  }

  public void setDislikeTotal(int dislikeTotal)
  {
    this.dislikeTotal = dislikeTotal;
  }

  public boolean isUserHasLiked()
  {
    return this.userHasLiked;
  }

  public void setUserHasLiked(boolean userHasLiked)
  {
    this.userHasLiked = userHasLiked;
  }

  public boolean isUserHasDisliked()
  {
    return this.userHasDisliked;
  }

  public void setUserHasDisliked(boolean userHasDisliked)
  {
    this.userHasDisliked = userHasDisliked;
  }

  public void setLikeAction(String likeAction)
  {
    this.likeAction = likeAction;
  }

  public void setDislikelikeAction(String dislikelikeAction)
  {
    this.dislikelikeAction = dislikelikeAction;
  }

  public boolean isFavorite()
  {
    return this.favorite;
  }

  public void setFavorite(boolean favorite)
  {
    this.favorite = favorite;
  }

  public JSONObject getSource()
  {
    return this.source;
  }

  public void setSource(JSONObject source)
  {
    this.source = source;
  }

  public ArrayList<MovieVideo> getVideos()
  {
    return this.videos;
  }

  public String getDescription()
  {
    return this.description;
  }

  public String getYear()
  {
    return this.year;
  }

  public String getImdbRating()
  {
    return this.imdbRating;
  }

  public String getId()
  {
    return this.id;
  }

  public String getScreenPath()
  {
    return this.screenPath;
  }

  public ArrayList<Movie> getSimilarMovies()
  {
    return this.similarMovies;
  }

  public String getTitle()
  {
    return this.title;
  }

  public String getSubtitle()
  {
    return this.subtitle;
  }

  public static Movie fromJson(JSONObject json)
  {
    JSONObject movieJson;
    // A response may wrap the movie fields in a "movie" object, but the arrays below are still
    // read from the outer json. For {"movie":{...},"actors":[...]}, the title comes from the inner
    // object and the actors from the outer one.
    if (json.has("movie"))
      movieJson = json.optJSONObject("movie");
    else
      movieJson = json;
    // Title, second title and description pass through UiUtils.htmlToText. The other values are
    // kept as received, with "" for any missing key.
    Movie movie = new Movie(UiUtils.htmlToText(movieJson.optString("movie_title")), UiUtils.htmlToText(movieJson.optString("movie_title_2")), UiUtils.htmlToText(movieJson.optString("movie_desc")), movieJson.optString("movie_year"), movieJson.optString("movie_imdb_rating"), movieJson.optString("movie_id"), movieJson.optString("screen_path"), movieJson.optString("additional_info"));
    // Every Movie from fromJson gets these lists, so a JSON object without an array yields an
    // empty list rather than null.
    movie.genres = new ArrayList<Genre>();
    movie.directors = new ArrayList<Director>();
    movie.actors = new ArrayList<Actor>();
    movie.videos = new ArrayList<MovieVideo>();
    movie.similarMovies = new ArrayList<Movie>();
    if (json.has("actors"))
    {
      JSONArray arrayOfActors = json.optJSONArray("actors");
      // Each array key that is present must hold an array of JSON objects, because has() does not
      // check the type and the loop calls length() on the result.
      for (int i = 0; i < arrayOfActors.length(); i++)
      {
        Actor actor = Actor.fromJson(arrayOfActors.optJSONObject(i));
        movie.actors.add(actor);
      }
    }
    if (json.has("directors"))
    {
      JSONArray arrayOfDirectors = json.optJSONArray("directors");
      for (int j = 0; j < arrayOfDirectors.length(); j++)
      {
        Director director = Director.fromJson(arrayOfDirectors.optJSONObject(j));
        movie.directors.add(director);
      }
    }
    if (json.has("genres"))
    {
      JSONArray arrayOfGeners = json.optJSONArray("genres");
      for (int k = 0; k < arrayOfGeners.length(); k++)
      {
        Genre genre = Genre.fromJson(arrayOfGeners.optJSONObject(k));
        movie.genres.add(genre);
      }
    }
    if (json.has("video_data"))
    {
      JSONArray arrayOfVideos = json.optJSONArray("video_data");
      for (int l = 0; l < arrayOfVideos.length(); l++)
      {
        MovieVideo movieVideo = MovieVideo.fromJson(arrayOfVideos.optJSONObject(l));
        movie.videos.add(movieVideo);
      }
    }
    if (json.has("similar_movies"))
    {
      JSONArray arrayOfSimilarMovies = json.optJSONArray("similar_movies");
      for (int i1 = 0; i1 < arrayOfSimilarMovies.length(); i1++)
      {
        // Each similar movie goes through fromJson itself, so its own similar_movies are parsed
        // too, as deep as the JSON nests them.
        Movie similarMovie = fromJson(arrayOfSimilarMovies.optJSONObject(i1));
        movie.similarMovies.add(similarMovie);
      }
    }
    if (json.has("bundles"))
    {
      JSONArray arrayOfBundles = json.optJSONArray("bundles");
      for (int i2 = 0; i2 < arrayOfBundles.length(); i2++)
        movie.bundles.add(new MovieBundle(arrayOfBundles.optJSONObject(i2)));
    }
    // Like, dislike and favorite data are looked up in movieJson, which is the inner "movie"
    // object when one exists.
    if (movieJson.has("like_dislike"))
    {
      JSONObject jsonObject = movieJson.optJSONObject("like_dislike");
      movie.setLikeTotal(jsonObject.optInt("like_total"));
      movie.setDislikeTotal(jsonObject.optInt("dislike_total"));
      movie.setUserHasLiked(jsonObject.optBoolean("user_has_liked"));
      movie.setUserHasDisliked(jsonObject.optBoolean("user_has_disliked"));
      movie.setLikeAction(jsonObject.optString("like_action"));
      movie.setDislikelikeAction(jsonObject.optString("dislikelike_action"));
    }
    // favorite_action_url is read only when a "favorite" key exists. Otherwise favorite stays
    // false and the URL stays null.
    if (movieJson.has("favorite"))
    {
      movie.setFavorite(movieJson.optBoolean("favorite"));
      movie.setFavoriteActionUrl(movieJson.optString("favorite_action_url"));
    }
    movie.setSource(json);
    return movie;
  }

  public Movie(String title, String subtitle, String description, String year, String imdbRating, String id, String screenPath, String additionalInfo)
  {
    this.title = title;
    this.subtitle = subtitle;
    this.description = description;
    this.year = year;
    this.imdbRating = imdbRating;
    this.id = id;
    this.screenPath = screenPath;
    this.additionalInfo = additionalInfo;
    this.bundles = new ArrayList<MovieBundle>();
  }

  public List<MovieBundle> getBundles()
  {
    return this.bundles;

  }

  @Override
  public int hashCode()
  {
    // Hashes by the id string alone, so two movies with the same id share a hash code.
    return this.id.hashCode();
  }

  /**
   * Parses a JSON string into a Movie. It returns null when the text is not a JSON object or when
   * the parsed movie has an empty id, for example when movie_id is missing. Parse errors are
   * logged together with the input string.
   */
  public static Movie fromJsonString(String str)
  {
    try
    {
      JSONObject json = new JSONObject(str);
      Movie movie = Movie.fromJson(json);
      if (!"".equals(movie.getId()))
        return movie;
    }
    catch( JSONException e )
    {
      AppUtils.logError( "can't create Movie from JSON:" + str, e );
    }
    return null;
  }
}
