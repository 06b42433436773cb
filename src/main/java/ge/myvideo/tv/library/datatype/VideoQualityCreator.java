/*
 * Rebuilds VideoQuality$$Parcelable wrappers from a Parcel and allocates arrays of them. The
 * untyped createFromParcel and newArray delegate to the typed methods, which callers can also use
 * directly.
 */
package ge.myvideo.tv.library.datatype;

import android.os.Parcel;
import android.os.Parcelable;

final class VideoQualityCreator implements Parcelable.Creator {
  @Override
  public Object createFromParcel(Parcel parcel) {
    return createVideoQuality(parcel);
  }
  
  @Override
  public Object[] newArray(int size) {
    return newVideoQualityArray(size);
  }
      
  public VideoQuality$$Parcelable createVideoQuality(android.os.Parcel parcel) {
    return new VideoQuality$$Parcelable(parcel);
  }
    
  public VideoQuality$$Parcelable[] newVideoQualityArray(int size) {
    return new VideoQuality$$Parcelable[size];
  }
}
