package ge.myvideo.tv.library.datatype;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator behind the CREATOR field. Android uses it to rebuild the wrapper, and the VideoUserNav
 * itself is reached through getParcel().
 */
final class VideoUserNavCreator
  implements Parcelable.Creator
{
  @Override
  public Object createFromParcel(Parcel paramParcel)
  {
    return createVideoUserNav(paramParcel);
  }

  @Override
  public Object[] newArray(int paramInt)
  {
    return newVideoUserNavArray(paramInt);
  }

  public VideoUser$VideoUserNav$$Parcelable createVideoUserNav(Parcel paramParcel)
  {
    return new VideoUser$VideoUserNav$$Parcelable(paramParcel);
  }

  public VideoUser$VideoUserNav$$Parcelable[] newVideoUserNavArray(int paramInt)
  {
    return new VideoUser$VideoUserNav$$Parcelable[paramInt];
  }
}
