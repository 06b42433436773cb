/*
 * Lets a VideoDownload cross an Android Parcel and be read back through getParcel. writeToParcel
 * emits the presence marker and then the fields. The Parcel constructor, which
 * VideoDownloadCreator reaches through CREATOR, reverses this and leaves the wrapped object null
 * when the marker is -1.
 */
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

  public VideoDownload$$Parcelable(Parcel parcel)
  {
    // A marker of 1, or any value other than -1, is treated as a present object.
    this.videoDownload = (parcel.readInt() == -1 ? null : readVideoDownload(parcel));
  }

  public VideoDownload$$Parcelable(VideoDownload videoDownload)
  {
    this.videoDownload = videoDownload;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    if (this.videoDownload == null)
    {
      parcel.writeInt(-1);
    }
    else
    {
      parcel.writeInt(1);
      writeVideoDownload(this.videoDownload, parcel, flags);
    }
  }

  private VideoDownload readVideoDownload(Parcel parcel)
  {
    // Rebuilds the object through the no-argument constructor and direct field writes, so
    // VideoDownload must provide both.
    VideoDownload videoDownload = new VideoDownload();
    // The read order must stay localPath then url to match writeVideoDownload.
    videoDownload.localPath = parcel.readString();
    videoDownload.url = parcel.readString();
    return videoDownload;
  }

  private void writeVideoDownload(VideoDownload videoDownload, Parcel parcel, int flags)
  {
    parcel.writeString(videoDownload.localPath);
    parcel.writeString(videoDownload.url);
  }

  @Override
  public int describeContents()
  {
    // No file descriptors are written, so the content flags are 0.
    return 0;
  }

  public VideoDownload getVideoDownload()
  {
    return this.videoDownload;
  }
}
