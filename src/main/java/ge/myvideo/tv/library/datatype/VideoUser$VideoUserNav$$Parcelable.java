package ge.myvideo.tv.library.datatype;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parcel wrapper for VideoUserNav: -1 for null, otherwise 1 followed by localPath and url.
 */
public class VideoUser$VideoUserNav$$Parcelable
  implements Parcelable, ParcelWrapper
{
  private VideoUserNav videoUserNav;
  public static final VideoUserNavCreator CREATOR = new VideoUserNavCreator();

  @Override
  public Object getParcel()
  {
    return getVideoUserNav();
  }

  public VideoUser$VideoUserNav$$Parcelable(Parcel paramParcel)
  {
    this.videoUserNav = (paramParcel.readInt() == -1 ? null : readVideoUserNav(paramParcel));
  }

  public VideoUser$VideoUserNav$$Parcelable(VideoUserNav paramVideoUserNav)
  {
    this.videoUserNav = paramVideoUserNav;
  }

  @Override
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    if (this.videoUserNav == null)
    {
      paramParcel.writeInt(-1);
    }
    else
    {
      paramParcel.writeInt(1);
      writeVideoUserNav(this.videoUserNav, paramParcel, paramInt);
    }
  }

  private VideoUserNav readVideoUserNav(Parcel paramParcel)
  {
    VideoUserNav localVideoUserNav = new VideoUserNav();
    // The read order must stay localPath then url to match writeVideoUserNav.
    localVideoUserNav.localPath = paramParcel.readString();
    localVideoUserNav.url = paramParcel.readString();
    return localVideoUserNav;
  }

  private void writeVideoUserNav(VideoUserNav paramVideoUserNav, Parcel paramParcel, int paramInt)
  {
    paramParcel.writeString(paramVideoUserNav.localPath);
    paramParcel.writeString(paramVideoUserNav.url);
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  public VideoUserNav getVideoUserNav()
  {
    return this.videoUserNav;
  }
}
