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
  public static final QualityLabelCreator CREATOR = new QualityLabelCreator();

  @Override
  public Object getParcel()
  {
    return getQualityLabel();
  }

  public QualityLabel$$Parcelable(Parcel paramParcel)
  {
    this.qualityLabel = (paramParcel.readInt() == -1 ? null : readQualityLabel(paramParcel));
  }

  public QualityLabel$$Parcelable(QualityLabel paramQualityLabel)
  {
    this.qualityLabel = paramQualityLabel;
  }

  @Override
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    if (this.qualityLabel == null)
    {
      paramParcel.writeInt(-1);
    }
    else
    {
      paramParcel.writeInt(1);
      writeQualityLabel(this.qualityLabel, paramParcel, paramInt);
    }
  }

  /**
   * This layout matches the nested labels in VideoLanguage$$Parcelable. Keep the two in step.
   */
  private QualityLabel readQualityLabel(Parcel paramParcel)
  {
    QualityLabel localQualityLabel = new QualityLabel();
    localQualityLabel.qualityValue = paramParcel.readString();
    localQualityLabel.qualityKey = paramParcel.readString();
    return localQualityLabel;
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

  public QualityLabel getQualityLabel()
  {
    return this.qualityLabel;
  }
}
