/*
 * Holds one language version of a video: its language key, video id, high and low quality labels
 * and download labels, and gives a display name for the language.
 */
package ge.myvideo.tv.library.datatype;

import java.util.ArrayList;
import java.util.List;

public class VideoLanguage
{

  public String langKey;
  public String videoId;
  public QualityLabel high, low;
  public List<QualityLabel> downloads = new ArrayList<QualityLabel>();

  public VideoLanguage()
  {
  }
  public VideoLanguage(String langKey, String videoId, QualityLabel high, QualityLabel low, List<QualityLabel> downloads )
  {
    super();
    this.langKey = langKey;
    this.videoId = videoId;
    this.high = high;
    this.low = low;
    this.downloads = downloads;
  }

  public String getLangKey()
  {
    return langKey;
  }
  public String getVideoId()
  {
    return videoId;
  }

  @Override
  public String toString()
  {

    // Gives a Georgian-script label for the keys GE, EN and RU, and an empty string for any other
    // key.
    String langName = "";
    if ( langKey.equals("GE") )
      langName = "ქართულად";
    if ( langKey.equals("EN") )
      langName = "ინგლისურად";
    if ( langKey.equals("RU") )
      langName = "რუსულად";
    return langName;

  }
}
