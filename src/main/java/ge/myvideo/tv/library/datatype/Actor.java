/*
 * Holds one cast member read from JSON, with Georgian and English name parts, actor and movie ids
 * and an avatar string. fromJson fills the constructor through opt getters, and the constructor
 * names the holder from the Georgian names and registers the object as its own payload and type.
 */
package ge.myvideo.tv.library.datatype;

import org.json.JSONObject;

import ge.myvideo.tv.library.models.ClassValueHolder;

public class Actor extends ClassValueHolder
{
  private int actorId;
  private int movieId;
  private String firstNameGeo;
  private String firstNameEng;
  private String lastNameGeo;
  private String lastNameEng;
  private String avatar;

  public Actor(int actorId, int movieId, String firstNameGeo, String firstNameEng, String lastNameGeo, String lastNameEng, String avatar)
  {
    // Parts missing from fromJson arrive as "", so a first name "A" with no last name gives the
    // name "A ".
    super(firstNameGeo + " " + lastNameGeo);
    this.actorId = actorId;
    this.movieId = movieId;
    this.firstNameGeo = firstNameGeo;
    this.firstNameEng = firstNameEng;
    this.lastNameGeo = lastNameGeo;
    this.lastNameEng = lastNameEng;
    this.avatar = avatar;
    super.setPayload(this);
    super.setType(getClass());
  }

  public static Actor fromJson( JSONObject jsonObject )
  {
    Actor actor = new Actor( jsonObject.optInt( "actor_id" ), jsonObject.optInt( "movie_id" ), jsonObject.optString( "first_name_geo" ), jsonObject.optString( "first_name_eng" ), jsonObject.optString( "last_name_geo" ), jsonObject.optString( "last_name_eng" ), jsonObject.optString( "actor_avatar" ) );
    return actor;
  }

  @Override
  public String toString()
  {
    return getName();
  }
}
