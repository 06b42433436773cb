/*
 * Carries a VideoQuality through an Android Parcel as a presence marker followed by its quality
 * level and label, both written as strings and read back in the same order.
 */
package ge.myvideo.tv.library.datatype;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class VideoQuality$$Parcelable
  implements Parcelable, ParcelWrapper
{
  private VideoQuality videoQuality;
  public static final VideoQualityCreator CREATOR = new VideoQualityCreator();

  @Override
  public Object getParcel()
  {
    return getVideoQuality();
  }

  public VideoQuality$$Parcelable(Parcel parcel)
  {
    this.videoQuality = (parcel.readInt() == -1 ? null : readVideoQuality(parcel));
  }

  public VideoQuality$$Parcelable(VideoQuality videoQuality)
  {
    this.videoQuality = videoQuality;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    if (this.videoQuality == null)
    {
      parcel.writeInt(-1);
    }
    else
    {
      parcel.writeInt(1);
      writeVideoQuality(this.videoQuality, parcel, flags);
    }
  }

  private VideoQuality readVideoQuality(Parcel parcel)
  {
    VideoQuality videoQuality = new VideoQuality();
    String str = parcel.readString();
    QualityLevel qualityLevel = null;
    // A null string stands for a null quality. Any other string must exactly match a QualityLevel
    // constant name, or Enum.valueOf throws IllegalArgumentException.
    if (str != null)
      qualityLevel = Enum.valueOf(QualityLevel.class, str);
    videoQuality.quality = qualityLevel;
    videoQuality.label = parcel.readString();
    return videoQuality;
  }

  private void writeVideoQuality(VideoQuality videoQuality, Parcel parcel, int flags)
  {
    // The enum is written by name, not ordinal, so reordering QualityLevel constants does not
    // change what a parcel decodes to, while renaming one does.
    String str = null;
    if (videoQuality.quality != null)
      str = videoQuality.quality.name();
    parcel.writeString(str);
    parcel.writeString(videoQuality.label);
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  public VideoQuality getVideoQuality()
  {
    return this.videoQuality;
  }
}
