package ge.myvideo.tv.library.datatype;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds Channel$$Parcelable from a Parcel. Its arrays hold the wrapper type, not Channel.
 */
final class ChannelCreator
  implements Parcelable.Creator
{
  @Override
public Object createFromParcel(Parcel paramParcel)
  {
    return createChannel(paramParcel);
  }

  @Override
public Object[] newArray(int paramInt)
  {
    return newChannelArray(paramInt);
  }

  public Channel$$Parcelable createChannel(Parcel paramParcel)
  {
    return new Channel$$Parcelable(paramParcel);
  }

  public Channel$$Parcelable[] newChannelArray(int paramInt)
  {
    return new Channel$$Parcelable[paramInt];
  }
}
