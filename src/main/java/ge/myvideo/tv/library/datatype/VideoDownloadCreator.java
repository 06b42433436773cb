package ge.myvideo.tv.library.datatype;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator behind the CREATOR field. Android uses it to rebuild the wrapper, and the VideoDownload
 * itself is reached through getParcel().
 */
final class VideoDownloadCreator
  implements Parcelable.Creator
{
  @Override
  public Object createFromParcel(Parcel parcel)
  {
    return createVideoDownload(parcel);
  }

  @Override
  public Object[] newArray(int size)
  {
    return newVideoDownloadArray(size);
  }

  public VideoDownload$$Parcelable createVideoDownload(Parcel parcel)
  {
    return new VideoDownload$$Parcelable(parcel);
  }

  public VideoDownload$$Parcelable[] newVideoDownloadArray(int size)
  {
    return new VideoDownload$$Parcelable[size];
  }
}
