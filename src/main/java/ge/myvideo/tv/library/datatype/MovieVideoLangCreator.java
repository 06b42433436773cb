package ge.myvideo.tv.library.datatype;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Android creator for MovieVideoLang$$Parcelable. The MovieVideoLang inside is reached through
 * getMovieVideoLang().
 */
final class MovieVideoLangCreator
  implements Parcelable.Creator
{
  @Override
  public Object createFromParcel(Parcel paramParcel)
  {
    return createMovieVideoLang(paramParcel);
  }

  @Override
  public Object[] newArray(int paramInt)
  {
    return newMovieVideoLangArray(paramInt);
  }

  public MovieVideoLang$$Parcelable createMovieVideoLang(Parcel paramParcel)
  {
    return new MovieVideoLang$$Parcelable(paramParcel);
  }

  public MovieVideoLang$$Parcelable[] newMovieVideoLangArray(int paramInt)
  {
    return new MovieVideoLang$$Parcelable[paramInt];
  }
}
