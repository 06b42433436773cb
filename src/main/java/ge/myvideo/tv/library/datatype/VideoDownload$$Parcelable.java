package ge.myvideo.tv.library.datatype;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parcel wrapper for VideoDownload: -1 for null, otherwise 1 followed by localPath and url.
 */
public class VideoDownload$$Parcelable
  implements Parcelable, ParcelWrapper
{
  private VideoDownload videoDownload;
  public static final VideoDownloadCreator CREATOR = new VideoDownloadCreator();

  @Override
  public Object getParcel()
  {
    return getVideoDownload();
  }

  public VideoDownload$$Parcelable(Parcel paramParcel)
  {
    this.videoDownload = (paramParcel.readInt() == -1 ? null : readVideoDownload(paramParcel));
  }

  public VideoDownload$$Parcelable(VideoDownload paramVideoDownload)
  {
    this.videoDownload = paramVideoDownload;
  }

  @Override
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    if (this.videoDownload == null)
    {
      paramParcel.writeInt(-1);
    }
    else
    {
      paramParcel.writeInt(1);
      writeVideoDownload(this.videoDownload, paramParcel, paramInt);
    }
  }

  private VideoDownload readVideoDownload(Parcel paramParcel)
  {
    VideoDownload localVideoDownload = new VideoDownload();
    // The read order must stay localPath then url to match writeVideoDownload.
    localVideoDownload.localPath = paramParcel.readString();
    localVideoDownload.url = paramParcel.readString();
    return localVideoDownload;
  }

  private void writeVideoDownload(VideoDownload paramVideoDownload, Parcel paramParcel, int paramInt)
  {
    paramParcel.writeString(paramVideoDownload.localPath);
    paramParcel.writeString(paramVideoDownload.url);
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  public VideoDownload getVideoDownload()
  {
    return this.videoDownload;
  }
}
