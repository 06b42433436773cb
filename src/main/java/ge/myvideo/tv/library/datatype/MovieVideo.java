/*
 * Models one playable video of a movie and parses it from a JSON object. fromJson maps the scalar
 * keys into the constructor. It then turns each "video_langs" entry into a VideoLanguage that
 * carries its language key, a video id, one SD and one HD QualityLabel taken from "qualities", and
 * a list of download QualityLabels. The raw JSON is kept as source.
 */
package ge.myvideo.tv.library.datatype;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MovieVideo
{
  private int length;
  private String thumb;
  private String title;
  private String description;
  /**
   * Stored as text, because the constructor converts the integer view count with String.valueOf,
   * so 1200 becomes "1200".
   */
  private String views;
  private int id;
  private int seasonId;
  private String url;
  private List<VideoLanguage> languages;
  private org.json.JSONObject source;

  /**
   * Creates the list if it is null, so callers never receive null.
   */
  public List<VideoLanguage> getLanguages()
  {
    if (this.languages == null)
      this.languages = new ArrayList<VideoLanguage>();
    return this.languages;
  }

  public int getLength()
  {
    return this.length;
  }

  public String getThumb()
  {
    return this.thumb;
  }

  public String getTitle()
  {
    return this.title;
  }

  public String getDescription()
  {
    return this.description;
  }

  public String getViews()
  {
    return this.views;
  }

  public int getId()
  {
    return this.id;
  }

  public JSONObject getSource()
  {
    return this.source;
  }

  public void setSource(JSONObject source)
  {
    this.source = source;
  }

  public MovieVideo(String thumb, String title, String description, int views, int id, int seasonId, int length, String url)
  {
    this.length = length;
    this.thumb = thumb;
    this.title = title;
    this.description = description;
    this.views = String.valueOf(views);
    this.id = id;
    this.seasonId = seasonId;
    this.url = url;
    this.languages = new ArrayList<VideoLanguage>();
  }

  public static MovieVideo fromJson(JSONObject jsonObject)
  {
    // Length comes from the "video_lenth_sec" key and the view count from "views_int". Missing
    // keys yield 0 or "".
    MovieVideo movieVideo = new MovieVideo(jsonObject.optString("video_thumb"), jsonObject.optString("video_title"), jsonObject.optString("video_desc"), jsonObject.optInt("views_int"), jsonObject.optInt("video_id"), jsonObject.optInt("season_id"), jsonObject.optInt("video_lenth_sec"), jsonObject.optString("video_url"));
    if (jsonObject.has("video_langs"))
    {

    	final JSONArray videoLangs = jsonObject.optJSONArray("video_langs");
    	// Each language entry must be an object holding a "qualities" object, because has() only
    	// checks that the "video_langs" key exists.
    	for (int i = 0; i < videoLangs.length(); i++)
      {
        final JSONObject videoLangObj = videoLangs.optJSONObject(i);
        final String langKey = videoLangObj.optString("lang_key");
        final String videoId = videoLangObj.optString("video_id");
        final JSONObject qualities = videoLangObj.optJSONObject("qualities");
        // The "low" URL becomes the "SD" entry and the "high" URL the "HD" entry. They are
        // passed to VideoLanguage as low and high.
        final QualityLabel videoQuality_720 = new QualityLabel( "SD", qualities.optString("low"));
        final QualityLabel videoQuality_1080 = new QualityLabel( "HD", qualities.optString("high"));
        JSONArray jArrdownloads = videoLangObj.optJSONArray("download");
        List<QualityLabel> videoDownloads = new ArrayList<QualityLabel>();
        // A language without a "download" array gets an empty list.
        for (int k = 0; jArrdownloads != null && k < jArrdownloads.length(); k++)
        {
          final JSONObject videoDownObj = jArrdownloads.optJSONObject(k);
          final String format = videoDownObj.optString("label");
          final String downloadUrl = videoDownObj.optString("link");
          // QualityLabel takes the label as its key and the link as its value.
          QualityLabel videoDownload = new QualityLabel(  format, downloadUrl );
          videoDownloads.add(videoDownload);
        }
        // Languages are added in the order they appear in "video_langs".
        VideoLanguage videoLang = new VideoLanguage( langKey, videoId, videoQuality_1080, videoQuality_720, videoDownloads);
        movieVideo.languages.add(videoLang);
      }
    }
    movieVideo.setSource(jsonObject);
    return movieVideo;
  }

  @Override
  public String toString()
  {
    // Prints length, thumb, title, views, id and seasonId, and leaves out description, url and
    // languages.
    return "MovieVideo [lenth=" + this.length + ", thumb=" + this.thumb + ", title=" + this.title + ", views=" + this.views + ", id=" + this.id + ", seasonId=" + this.seasonId + "]";
  }
}
