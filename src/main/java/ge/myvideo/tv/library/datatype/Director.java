/*
 * Represents a director with the same fields and JSON keys as Actor, including "actor_id" and
 * "actor_avatar". Because fromJson builds a Director, the Actor constructor's getClass() call
 * records Director as the holder's type.
 */
package ge.myvideo.tv.library.datatype;

import org.json.JSONObject;

public class Director extends Actor
{
  public Director(int actorId, int movieId, String firstNameGeo, String firstNameEng, String lastNameGeo, String lastNameEng, String avatar)
  {
    super(actorId, movieId, firstNameGeo, firstNameEng, lastNameGeo, lastNameEng, avatar);
  }

  public static Director fromJson( JSONObject jsonObject )
  {
    Director director = new Director( jsonObject.optInt( "actor_id" ), jsonObject.optInt( "movie_id" ), jsonObject.optString( "first_name_geo" ), jsonObject.optString( "first_name_eng" ), jsonObject.optString( "last_name_geo" ), jsonObject.optString( "last_name_eng" ), jsonObject.optString( "actor_avatar" ) );
    return director;
  }
}
