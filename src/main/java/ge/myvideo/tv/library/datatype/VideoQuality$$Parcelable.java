package ge.myvideo.tv.library.datatype;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parcel wrapper for VideoQuality: a presence marker, then the quality name (null when quality is
 * null), then the label.
 */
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

  public VideoQuality$$Parcelable(Parcel paramParcel)
  {
    this.videoQuality = (paramParcel.readInt() == -1 ? null : readVideoQuality(paramParcel));
  }

  public VideoQuality$$Parcelable(VideoQuality paramVideoQuality)
  {
    this.videoQuality = paramVideoQuality;
  }

  @Override
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    if (this.videoQuality == null)
    {
      paramParcel.writeInt(-1);
    }
    else
    {
      paramParcel.writeInt(1);
      writeVideoQuality(this.videoQuality, paramParcel, paramInt);
    }
  }

  private VideoQuality readVideoQuality(Parcel paramParcel)
  {
    VideoQuality localVideoQuality = new VideoQuality();
    String str = paramParcel.readString();
    QualityLevel localQualityLevel = null;
    // A name that matches no QualityLevel constant throws IllegalArgumentException here.
    if (str != null)
      localQualityLevel = Enum.valueOf(QualityLevel.class, str);
    localVideoQuality.quality = localQualityLevel;
    localVideoQuality.label = paramParcel.readString();
    return localVideoQuality;
  }

  private void writeVideoQuality(VideoQuality paramVideoQuality, Parcel paramParcel, int paramInt)
  {
    String str = null;
    if (paramVideoQuality.quality != null)
      str = paramVideoQuality.quality.name();
    paramParcel.writeString(str);
    paramParcel.writeString(paramVideoQuality.label);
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
