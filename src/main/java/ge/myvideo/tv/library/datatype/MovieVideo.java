package ge.myvideo.tv.library.datatype;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One playable video of a movie, with streams and download links per language.
 */
public class MovieVideo
{
  private int length;
  private String thumb;
  private String title;
  private String description;
  private String views;
  private int id;
  private int seasonId;
  private String url;
  private List<MovieVideoLang> languages;
  private org.json.JSONObject source;

  /**
   * Created on demand so callers never receive null.
   */
  public List<MovieVideoLang> getLanguages()
  {
    if (this.languages == null)
      this.languages = new ArrayList<MovieVideoLang>();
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
    // views is kept as text, e.g. 1500 becomes "1500".
    this.views = String.valueOf(views);
    this.id = id;
    this.seasonId = seasonId;
    this.url = url;
    this.languages = new ArrayList<MovieVideoLang>();
  }

  /**
   * "video_lenth_sec" is the key as spelled in the JSON. Missing numeric keys become 0.
   */
  public static MovieVideo fromJson(JSONObject jsonObject)
  {
    MovieVideo movieVideo = new MovieVideo(jsonObject.optString("video_thumb"), jsonObject.optString("video_title"), jsonObject.optString("video_desc"), jsonObject.optInt("views_int"), jsonObject.optInt("video_id"), jsonObject.optInt("season_id"), jsonObject.optInt("video_lenth_sec"), jsonObject.optString("video_url"));
    if (jsonObject.has("video_langs"))
    {

    	final JSONArray videoLangs = jsonObject.optJSONArray("video_langs");
    	for (int i = 0; i < videoLangs.length(); i++)
      {
        final JSONObject videoLangObj = videoLangs.optJSONObject(i);
        final String langKey = videoLangObj.optString("lang_key");
        final String videoId = videoLangObj.optString("video_id");
        final JSONObject qualities = videoLangObj.optJSONObject("qualities");
        // The "low" URL becomes the QualityLevel.LOW entry and the "high" URL the
        // QualityLevel.HIGH entry. They are passed to MovieVideoLang as low and high.
        final VideoQuality videoQuality_720 = new VideoQuality( QualityLevel.LOW, qualities.optString("low"));
        final VideoQuality videoQuality_1080 = new VideoQuality( QualityLevel.HIGH, qualities.optString("high"));
        JSONArray jArrdownloads = videoLangObj.optJSONArray("download");
        List<VideoDownload> videoDownloads = new ArrayList<VideoDownload>();
        for (int k = 0; k < jArrdownloads.length(); k++)
        {
          final JSONObject videoDownObj = jArrdownloads.optJSONObject(k);
          final String format = videoDownObj.optString("label");
          final String downloadUrl = videoDownObj.optString("link");
          // VideoDownload takes the label as its first argument and the link as its second.
          VideoDownload videoDownload = new VideoDownload(  format, downloadUrl );
          videoDownloads.add(videoDownload);
        }
        MovieVideoLang videoLang = new MovieVideoLang( langKey, videoId, videoQuality_1080, videoQuality_720, videoDownloads);
        movieVideo.languages.add(videoLang);
      }
    }
    // source keeps this video's own JSON object, not the movie's.
    movieVideo.setSource(jsonObject);
    return movieVideo;
  }

  @Override
  public String toString()
  {
    return "MovieVideo [lenth=" + this.length + ", thumb=" + this.thumb + ", title=" + this.title + ", views=" + this.views + ", id=" + this.id + ", seasonId=" + this.seasonId + "]";
  }
}
