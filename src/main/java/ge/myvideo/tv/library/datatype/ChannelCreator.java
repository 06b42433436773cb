/*
 * Serves as the Parcelable.Creator behind Channel$$Parcelable.CREATOR. createFromParcel rebuilds a
 * wrapper through its Parcel constructor, and newArray returns a wrapper array of the requested
 * size with every slot null.
 */
package ge.myvideo.tv.library.datatype;

import android.os.Parcel;
import android.os.Parcelable;

final class ChannelCreator
  implements Parcelable.Creator
{
  @Override
public Object createFromParcel(Parcel parcel)
  {
    return createChannel(parcel);
  }

  @Override
public Object[] newArray(int size)
  {
    return newChannelArray(size);
  }

  public Channel$$Parcelable createChannel(Parcel parcel)
  {
    return new Channel$$Parcelable(parcel);
  }

  public Channel$$Parcelable[] newChannelArray(int size)
  {
    return new Channel$$Parcelable[size];
  }
}
