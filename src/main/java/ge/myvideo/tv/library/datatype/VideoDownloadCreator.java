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
  public Object createFromParcel(Parcel paramParcel)
  {
    return createVideoDownload(paramParcel);
  }

  @Override
  public Object[] newArray(int paramInt)
  {
    return newVideoDownloadArray(paramInt);
  }

  public VideoDownload$$Parcelable createVideoDownload(Parcel paramParcel)
  {
    return new VideoDownload$$Parcelable(paramParcel);
  }

  public VideoDownload$$Parcelable[] newVideoDownloadArray(int paramInt)
  {
    return new VideoDownload$$Parcelable[paramInt];
  }
}
