/*
 * Holds one movie category parsed from the JSON keys "movie_id", "movie_cat_id" and
 * "movie_cat_name". The category name serves as both the holder's name and the toString result,
 * and the object registers itself as payload with its runtime class as type.
 */
package ge.myvideo.tv.library.datatype;

import org.json.JSONObject;

import ge.myvideo.tv.library.models.ClassValueHolder;

public class Genre extends ClassValueHolder
{
  private int movieId;
  private int categoryId;
  private String categoryName;

  public Genre(int movieId, int categoryId, String categoryName)
  {
    super(categoryName);
    this.movieId = movieId;
    this.categoryId = categoryId;
    this.categoryName = categoryName;
    super.setPayload(this);
    super.setType(getClass());
  }

  public static Genre fromJson( JSONObject jsonObject )
  {
    Genre genre = new Genre( jsonObject.optInt( "movie_id" ), jsonObject.optInt( "movie_cat_id" ), jsonObject.optString( "movie_cat_name" ) );
    return genre;
  }

  @Override
  public String toString()
  {
    return this.categoryName;
  }
}
