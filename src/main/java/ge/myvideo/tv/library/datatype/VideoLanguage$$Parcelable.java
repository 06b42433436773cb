package ge.myvideo.tv.library.datatype;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.ParcelWrapper;

/**
 * Parcel wrapper for VideoLanguage. The field order is downloads, high, langKey, videoId, low in
 * both directions. Reordering either side shifts every later read.
 */
public class VideoLanguage$$Parcelable
  implements Parcelable, ParcelWrapper
{
  private VideoLanguage videoLanguage;
  public static final VideoLanguageCreator CREATOR = new VideoLanguageCreator();

  @Override
public Object getParcel()
  {
    return getVideoLanguage();
  }

  public VideoLanguage$$Parcelable(Parcel paramParcel)
  {
    this.videoLanguage = (paramParcel.readInt() == -1 ? null : readVideoLanguage(paramParcel));
  }

  public VideoLanguage$$Parcelable(VideoLanguage paramVideoLang)
  {
    this.videoLanguage = paramVideoLang;
  }

  @Override
public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    if (this.videoLanguage == null)
    {
      paramParcel.writeInt(-1);
    }
    else
    {
      paramParcel.writeInt(1);
      writeVideoLanguage(this.videoLanguage, paramParcel, paramInt);
    }
  }

  private VideoLanguage readVideoLanguage(Parcel paramParcel)
  {
    VideoLanguage localVideoLanguage = new VideoLanguage();
    ArrayList<QualityLabel> localArrayList;
    // A negative count restores a null list and 0 gives an empty one. Each element carries its own
    // -1/1 marker, so null entries survive the round trip.
    int i = paramParcel.readInt();
    if (i < 0)
    {
      localArrayList = null;
    }
    else
    {
      localArrayList = new ArrayList<QualityLabel>();
      for (int j = 0; j < i; j++)
        localArrayList.add(paramParcel.readInt() == -1 ? null : readQualityLabel(paramParcel));
    }
    localVideoLanguage.downloads = localArrayList;
    localVideoLanguage.high = (paramParcel.readInt() == -1 ? null : readQualityLabel(paramParcel));
    localVideoLanguage.langKey = paramParcel.readString();
    localVideoLanguage.videoId = paramParcel.readString();
    localVideoLanguage.low = (paramParcel.readInt() == -1 ? null : readQualityLabel(paramParcel));
    return localVideoLanguage;
  }

  /**
   * Must mirror writeQualityLabel: qualityValue first, then qualityKey.
   */
  private QualityLabel readQualityLabel(Parcel paramParcel)
  {
    QualityLabel localQualityLabel = new QualityLabel();
    localQualityLabel.qualityValue= paramParcel.readString();
    localQualityLabel.qualityKey = paramParcel.readString();
    return localQualityLabel;
  }

  private void writeVideoLanguage(VideoLanguage paramVideoLanguage, Parcel paramParcel, int paramInt)
  {
    if (paramVideoLanguage.downloads == null)
    {
      paramParcel.writeInt(-1);
    }
    else
    {
      paramParcel.writeInt(paramVideoLanguage.downloads.size());
      Iterator<QualityLabel> localIterator = paramVideoLanguage.downloads.iterator();
      while (localIterator.hasNext())
      {
        QualityLabel qualityLabel1 = localIterator.next();
        if (qualityLabel1 == null)
        {
          paramParcel.writeInt(-1);
        }
        else
        {
          paramParcel.writeInt(1);
          writeQualityLabel(qualityLabel1, paramParcel, paramInt);
        }
      }
    }
    // high and low each get their own -1/1 presence marker, so either may be null on its own.
    if (paramVideoLanguage.high == null)
    {
      paramParcel.writeInt(-1);
    }
    else
    {
      paramParcel.writeInt(1);
      writeQualityLabel(paramVideoLanguage.high, paramParcel, paramInt);
    }
    paramParcel.writeString(paramVideoLanguage.langKey);
    paramParcel.writeString(paramVideoLanguage.videoId);
    if (paramVideoLanguage.low == null)
    {
      paramParcel.writeInt(-1);
    }
    else
    {
      paramParcel.writeInt(1);
      writeQualityLabel(paramVideoLanguage.low, paramParcel, paramInt);
    }
  }

  private void writeQualityLabel(QualityLabel paramQualityLabel, Parcel paramParcel, int paramInt)
  {
    paramParcel.writeString(paramQualityLabel.qualityValue);
    paramParcel.writeString(paramQualityLabel.qualityKey);
  }

  @Override
public int describeContents()
  {
    return 0;
  }

  public VideoLanguage getVideoLanguage()
  {
    return this.videoLanguage;
  }
}
