/*
 * Platform factory for QualityLabel$$Parcelable. createFromParcel hands the parcel to the
 * wrapper's Parcel constructor, which reads the marker and strings.
 */
package ge.myvideo.tv.library.datatype;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds QualityLabel$$Parcelable from a parcel; newArray returns an array of nulls.
 */
final class QualityLabelCreator implements Parcelable.Creator {
  @Override
  public Object createFromParcel(Parcel parcel) {
    return createQualityLabel(parcel);
  }
  
  @Override
  public Object[] newArray(int size) {
    return newQualityLabelArray(size);
  }
      
  /**
   * Typed entry point; the untyped createFromParcel returns the same object.
   */
  public QualityLabel$$Parcelable createQualityLabel(android.os.Parcel parcel) {
    return new QualityLabel$$Parcelable(parcel);
  }
    
  public QualityLabel$$Parcelable[] newQualityLabelArray(int size) {
    return new QualityLabel$$Parcelable[size];
  }
}
