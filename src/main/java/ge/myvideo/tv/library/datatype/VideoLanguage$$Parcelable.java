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

  public VideoLanguage$$Parcelable(Parcel parcel)
  {
    this.videoLanguage = (parcel.readInt() == -1 ? null : readVideoLanguage(parcel));
  }

  public VideoLanguage$$Parcelable(VideoLanguage paramVideoLang)
  {
    this.videoLanguage = paramVideoLang;
  }

  @Override
public void writeToParcel(Parcel parcel, int flags)
  {
    if (this.videoLanguage == null)
    {
      parcel.writeInt(-1);
    }
    else
    {
      parcel.writeInt(1);
      writeVideoLanguage(this.videoLanguage, parcel, flags);
    }
  }

  private VideoLanguage readVideoLanguage(Parcel parcel)
  {
    VideoLanguage localVideoLanguage = new VideoLanguage();
    ArrayList<QualityLabel> localArrayList;
    // A negative count restores a null list and 0 gives an empty one. Each element carries its own
    // -1/1 marker, so null entries survive the round trip.
    int i = parcel.readInt();
    if (i < 0)
    {
      localArrayList = null;
    }
    else
    {
      localArrayList = new ArrayList<QualityLabel>();
      for (int j = 0; j < i; j++)
        localArrayList.add(parcel.readInt() == -1 ? null : readQualityLabel(parcel));
    }
    localVideoLanguage.downloads = localArrayList;
    localVideoLanguage.high = (parcel.readInt() == -1 ? null : readQualityLabel(parcel));
    localVideoLanguage.langKey = parcel.readString();
    localVideoLanguage.videoId = parcel.readString();
    localVideoLanguage.low = (parcel.readInt() == -1 ? null : readQualityLabel(parcel));
    return localVideoLanguage;
  }

  /**
   * Must mirror writeQualityLabel: qualityValue first, then qualityKey.
   */
  private QualityLabel readQualityLabel(Parcel parcel)
  {
    QualityLabel localQualityLabel = new QualityLabel();
    localQualityLabel.qualityValue= parcel.readString();
    localQualityLabel.qualityKey = parcel.readString();
    return localQualityLabel;
  }

  private void writeVideoLanguage(VideoLanguage paramVideoLanguage, Parcel parcel, int flags)
  {
    if (paramVideoLanguage.downloads == null)
    {
      parcel.writeInt(-1);
    }
    else
    {
      parcel.writeInt(paramVideoLanguage.downloads.size());
      Iterator<QualityLabel> localIterator = paramVideoLanguage.downloads.iterator();
      while (localIterator.hasNext())
      {
        QualityLabel qualityLabel1 = localIterator.next();
        if (qualityLabel1 == null)
        {
          parcel.writeInt(-1);
        }
        else
        {
          parcel.writeInt(1);
          writeQualityLabel(qualityLabel1, parcel, flags);
        }
      }
    }
    // high and low each get their own -1/1 presence marker, so either may be null on its own.
    if (paramVideoLanguage.high == null)
    {
      parcel.writeInt(-1);
    }
    else
    {
      parcel.writeInt(1);
      writeQualityLabel(paramVideoLanguage.high, parcel, flags);
    }
    parcel.writeString(paramVideoLanguage.langKey);
    parcel.writeString(paramVideoLanguage.videoId);
    if (paramVideoLanguage.low == null)
    {
      parcel.writeInt(-1);
    }
    else
    {
      parcel.writeInt(1);
      writeQualityLabel(paramVideoLanguage.low, parcel, flags);
    }
  }

  private void writeQualityLabel(QualityLabel paramQualityLabel, Parcel parcel, int flags)
  {
    parcel.writeString(paramQualityLabel.qualityValue);
    parcel.writeString(paramQualityLabel.qualityKey);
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
