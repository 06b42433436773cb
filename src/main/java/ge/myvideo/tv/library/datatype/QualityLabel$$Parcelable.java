/*
 * Moves a QualityLabel through an Android Parcel. writeToParcel writes a marker and, for a
 * non-null label, its two strings, and the Parcel constructor reads them back in the same order,
 * so the two must change together. getParcel hands back the wrapped label.
 */
package ge.myvideo.tv.library.datatype;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parcel wrapper for a single QualityLabel: a -1/1 presence marker, then qualityValue and
 * qualityKey in that order.
 */
public class QualityLabel$$Parcelable
  implements Parcelable, ParcelWrapper
{
  private QualityLabel qualityLabel;
  /**
   * Android looks up this public static CREATOR field by name when it rebuilds the wrapper from a
   * parcel.
   */
  public static final QualityLabelCreator CREATOR = new QualityLabelCreator();

  @Override
  public Object getParcel()
  {
    return getQualityLabel();
  }

  public QualityLabel$$Parcelable(Parcel parcel)
  {
    // Only -1 means null, and then nothing more is read. Any other marker must be followed by the
    // two strings, e.g. 1, then qualityValue, then qualityKey.
    this.qualityLabel = (parcel.readInt() == -1 ? null : readQualityLabel(parcel));
  }

  public QualityLabel$$Parcelable(QualityLabel qualityLabel)
  {
    this.qualityLabel = qualityLabel;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    if (this.qualityLabel == null)
    {
      parcel.writeInt(-1);
    }
    else
    {
      parcel.writeInt(1);
      writeQualityLabel(this.qualityLabel, parcel, flags);
    }
  }

  /**
   * This layout matches the nested labels in VideoLanguage$$Parcelable. Keep the two in step.
   */
  private QualityLabel readQualityLabel(Parcel parcel)
  {
    QualityLabel qualityLabel = new QualityLabel();
    qualityLabel.qualityValue = parcel.readString();
    qualityLabel.qualityKey = parcel.readString();
    return qualityLabel;
  }

  private void writeQualityLabel(QualityLabel qualityLabel, Parcel parcel, int flags)
  {
    parcel.writeString(qualityLabel.qualityValue);
    parcel.writeString(qualityLabel.qualityKey);
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  public QualityLabel getQualityLabel()
  {
    return this.qualityLabel;
  }
}
