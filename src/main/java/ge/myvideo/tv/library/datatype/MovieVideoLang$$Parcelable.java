package ge.myvideo.tv.library.datatype;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.ParcelWrapper;

/**
 * Parcel wrapper for MovieVideoLang. The field order is downloads, high, langKey, videoId, low in
 * both directions. Reordering either side shifts every later read.
 */
public class MovieVideoLang$$Parcelable
  implements Parcelable, ParcelWrapper
{
  private MovieVideoLang movieVideoLang;
  public static final MovieVideoLangCreator CREATOR = new MovieVideoLangCreator();

  @Override
public Object getParcel()
  {
    return getMovieVideoLang();
  }

  public MovieVideoLang$$Parcelable(Parcel paramParcel)
  {
    this.movieVideoLang = (paramParcel.readInt() == -1 ? null : readMovieVideoLang(paramParcel));
  }

  public MovieVideoLang$$Parcelable(MovieVideoLang paramVideoLang)
  {
    this.movieVideoLang = paramVideoLang;
  }

  @Override
public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    if (this.movieVideoLang == null)
    {
      paramParcel.writeInt(-1);
    }
    else
    {
      paramParcel.writeInt(1);
      writeMovieVideoLang(this.movieVideoLang, paramParcel, paramInt);
    }
  }

  private MovieVideoLang readMovieVideoLang(Parcel paramParcel)
  {
    MovieVideoLang localMovieVideoLang = new MovieVideoLang();
    ArrayList<VideoDownload> localArrayList;
    // A negative count restores a null list and 0 gives an empty one. Each element carries its own
    // -1/1 marker, so null entries survive the round trip.
    int i = paramParcel.readInt();
    if (i < 0)
    {
      localArrayList = null;
    }
    else
    {
      localArrayList = new ArrayList<VideoDownload>();
      for (int j = 0; j < i; j++)
        localArrayList.add(paramParcel.readInt() == -1 ? null : readVideoDownload(paramParcel));
    }
    localMovieVideoLang.downloads = localArrayList;
    localMovieVideoLang.high = (paramParcel.readInt() == -1 ? null : readVideoQuality(paramParcel));
    localMovieVideoLang.langKey = paramParcel.readString();
    localMovieVideoLang.videoId = paramParcel.readString();
    localMovieVideoLang.low = (paramParcel.readInt() == -1 ? null : readVideoQuality(paramParcel));
    return localMovieVideoLang;
  }

  /**
   * Must mirror writeVideoDownload: qualityValue first, then qualityKey.
   */
  private VideoDownload readVideoDownload(Parcel paramParcel)
  {
    VideoDownload localVideoDownload = new VideoDownload();
    localVideoDownload.qualityValue= paramParcel.readString();
    localVideoDownload.qualityKey = paramParcel.readString();
    return localVideoDownload;
  }

  private VideoQuality readVideoQuality(Parcel paramParcel)
  {
    VideoQuality videoQuality = new VideoQuality();
    String str = paramParcel.readString();
    QualityLevel localQualityLevel = null;
    if (str != null)
      localQualityLevel = Enum.valueOf(QualityLevel.class, str);
    videoQuality.quality = localQualityLevel;
    videoQuality.label = paramParcel.readString();
    return videoQuality;
  }

  private void writeMovieVideoLang(MovieVideoLang paramMovieVideoLang, Parcel paramParcel, int paramInt)
  {
    if (paramMovieVideoLang.downloads == null)
    {
      paramParcel.writeInt(-1);
    }
    else
    {
      paramParcel.writeInt(paramMovieVideoLang.downloads.size());
      Iterator<VideoDownload> localIterator = paramMovieVideoLang.downloads.iterator();
      while (localIterator.hasNext())
      {
        VideoDownload videoDownload1 = localIterator.next();
        if (videoDownload1 == null)
        {
          paramParcel.writeInt(-1);
        }
        else
        {
          paramParcel.writeInt(1);
          writeVideoDownload(videoDownload1, paramParcel, paramInt);
        }
      }
    }
    // high and low each get their own -1/1 presence marker, so either may be null on its own.
    if (paramMovieVideoLang.high == null)
    {
      paramParcel.writeInt(-1);
    }
    else
    {
      paramParcel.writeInt(1);
      writeVideoQuality(paramMovieVideoLang.high, paramParcel, paramInt);
    }
    paramParcel.writeString(paramMovieVideoLang.langKey);
    paramParcel.writeString(paramMovieVideoLang.videoId);
    if (paramMovieVideoLang.low == null)
    {
      paramParcel.writeInt(-1);
    }
    else
    {
      paramParcel.writeInt(1);
      writeVideoQuality(paramMovieVideoLang.low, paramParcel, paramInt);
    }
  }

  private void writeVideoDownload(VideoDownload paramVideoDownload, Parcel paramParcel, int paramInt)
  {
    paramParcel.writeString(paramVideoDownload.qualityValue);
    paramParcel.writeString(paramVideoDownload.qualityKey);
  }

  private void writeVideoQuality(VideoQuality paramVideoQuality, Parcel paramParcel, int paramInt)
  {
    String str = null;
    if (paramVideoQuality.quality != null)
      str = paramVideoQuality.quality.name();
    paramParcel.writeString(str);
    paramParcel.writeString(paramVideoQuality.label);
  }

  @Override
public int describeContents()
  {
    return 0;
  }

  public MovieVideoLang getMovieVideoLang()
  {
    return this.movieVideoLang;
  }
}
