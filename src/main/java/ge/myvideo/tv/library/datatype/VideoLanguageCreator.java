package ge.myvideo.tv.library.datatype;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Android creator for VideoLanguage$$Parcelable. The VideoLanguage inside is reached through
 * getVideoLanguage().
 */
final class VideoLanguageCreator
  implements Parcelable.Creator
{
  @Override
  public Object createFromParcel(Parcel paramParcel)
  {
    return createVideoLanguage(paramParcel);
  }

  @Override
  public Object[] newArray(int paramInt)
  {
    return newVideoLanguageArray(paramInt);
  }

  public VideoLanguage$$Parcelable createVideoLanguage(Parcel paramParcel)
  {
    return new VideoLanguage$$Parcelable(paramParcel);
  }

  public VideoLanguage$$Parcelable[] newVideoLanguageArray(int paramInt)
  {
    return new VideoLanguage$$Parcelable[paramInt];
  }
}
