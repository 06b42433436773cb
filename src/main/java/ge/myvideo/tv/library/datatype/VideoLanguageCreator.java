/*
 * Lets the platform rebuild VideoLanguage$$Parcelable. createFromParcel passes the parcel to the
 * wrapper's constructor, which reads the layout that writeToParcel produced. newArray gives a
 * typed array whose slots start null.
 */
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
  public Object createFromParcel(Parcel parcel)
  {
    return createVideoLanguage(parcel);
  }

  @Override
  public Object[] newArray(int size)
  {
    return newVideoLanguageArray(size);
  }

  public VideoLanguage$$Parcelable createVideoLanguage(Parcel parcel)
  {
    return new VideoLanguage$$Parcelable(parcel);
  }

  public VideoLanguage$$Parcelable[] newVideoLanguageArray(int size)
  {
    return new VideoLanguage$$Parcelable[size];
  }
}
