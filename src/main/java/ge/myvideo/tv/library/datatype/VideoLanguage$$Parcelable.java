/*
 * Moves a VideoLanguage through an Android Parcel and back. writeToParcel and the Parcel
 * constructor each start with a presence marker, -1 for null and 1 otherwise, then hand over to
 * writeVideoLanguage or readVideoLanguage. Those two use writeQualityLabel and readQualityLabel
 * for each nested label. Every nullable label gets the same marker, and the download list is
 * prefixed by its size, or by -1 when the list is null.
 */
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
  /**
   * Android finds this static field by the exact name CREATOR when it rebuilds the wrapper from a
   * parcel.
   */
  public static final VideoLanguageCreator CREATOR = new VideoLanguageCreator();

  @Override
public Object getParcel()
  {
    return getVideoLanguage();
  }

  public VideoLanguage$$Parcelable(Parcel parcel)
  {
    // Any marker other than -1 means a VideoLanguage follows, matching the 1 that writeToParcel
    // writes.
    this.videoLanguage = (parcel.readInt() == -1 ? null : readVideoLanguage(parcel));
  }

  public VideoLanguage$$Parcelable(VideoLanguage videoLanguage)
  {
    this.videoLanguage = videoLanguage;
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
    VideoLanguage videoLanguage = new VideoLanguage();
    ArrayList<QualityLabel> downloads;
    // This is the count that writeVideoLanguage wrote. A -1 restores a null list rather than the
    // empty list that the VideoLanguage constructor leaves.
    int i = parcel.readInt();
    if (i < 0)
    {
      downloads = null;
    }
    else
    {
      downloads = new ArrayList<QualityLabel>();
      // Each element carries its own marker, so a null entry inside the list survives the round
      // trip.
      for (int j = 0; j < i; j++)
        downloads.add(parcel.readInt() == -1 ? null : readQualityLabel(parcel));
    }
    videoLanguage.downloads = downloads;
    videoLanguage.high = (parcel.readInt() == -1 ? null : readQualityLabel(parcel));
    videoLanguage.langKey = parcel.readString();
    videoLanguage.videoId = parcel.readString();
    videoLanguage.low = (parcel.readInt() == -1 ? null : readQualityLabel(parcel));
    return videoLanguage;
  }

  /**
   * Must mirror writeQualityLabel: qualityValue first, then qualityKey.
   */
  private QualityLabel readQualityLabel(Parcel parcel)
  {
    QualityLabel qualityLabel = new QualityLabel();
    qualityLabel.qualityValue= parcel.readString();
    qualityLabel.qualityKey = parcel.readString();
    return qualityLabel;
  }

  private void writeVideoLanguage(VideoLanguage videoLanguage, Parcel parcel, int flags)
  {
    if (videoLanguage.downloads == null)
    {
      parcel.writeInt(-1);
    }
    else
    {
      // For example, two labels with the second one null write 2, then 1 with the first label's
      // value and key, then -1.
      parcel.writeInt(videoLanguage.downloads.size());
      Iterator<QualityLabel> iterator = videoLanguage.downloads.iterator();
      while (iterator.hasNext())
      {
        QualityLabel qualityLabel = iterator.next();
        if (qualityLabel == null)
        {
          parcel.writeInt(-1);
        }
        else
        {
          parcel.writeInt(1);
          writeQualityLabel(qualityLabel, parcel, flags);
        }
      }
    }
    if (videoLanguage.high == null)
    {
      parcel.writeInt(-1);
    }
    else
    {
      parcel.writeInt(1);
      writeQualityLabel(videoLanguage.high, parcel, flags);
    }
    parcel.writeString(videoLanguage.langKey);
    parcel.writeString(videoLanguage.videoId);
    if (videoLanguage.low == null)
    {
      parcel.writeInt(-1);
    }
    else
    {
      parcel.writeInt(1);
      writeQualityLabel(videoLanguage.low, parcel, flags);
    }
  }

  private void writeQualityLabel(QualityLabel qualityLabel, Parcel parcel, int flags)
  {
    parcel.writeString(qualityLabel.qualityValue);
    parcel.writeString(qualityLabel.qualityKey);
  }

  @Override
public int describeContents()
  {
    // Returns 0 because the written contents hold no file descriptors or other special objects.
    return 0;
  }

  public VideoLanguage getVideoLanguage()
  {
    return this.videoLanguage;
  }
}
