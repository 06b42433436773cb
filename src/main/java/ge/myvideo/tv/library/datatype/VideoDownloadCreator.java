package ge.myvideo.tv.library.datatype;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds VideoDownload$$Parcelable from a parcel; newArray returns an array of nulls.
 */
final class VideoDownloadCreator implements Parcelable.Creator {
  @Override
  public Object createFromParcel(Parcel parcel) {
    return createVideoDownload(parcel);
  }
  
  @Override
  public Object[] newArray(int size) {
    return newVideoDownloadArray(size);
  }
      
  public VideoDownload$$Parcelable createVideoDownload(android.os.Parcel parcel) {
    return new VideoDownload$$Parcelable(parcel);
  }
    
  public VideoDownload$$Parcelable[] newVideoDownloadArray(int size) {
    return new VideoDownload$$Parcelable[size];
  }
}
