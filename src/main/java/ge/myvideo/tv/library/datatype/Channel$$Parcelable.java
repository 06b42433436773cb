package ge.myvideo.tv.library.datatype;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parcel wrapper for Channel. readChannel must take values back in exactly the order writeChannel
 * puts them in, so the two methods change together.
 */
public class Channel$$Parcelable
  implements Parcelable, ParcelWrapper
{
  private Channel channel;
  public static final ChannelCreator CREATOR = new ChannelCreator();

  @Override
public Object getParcel()
  {
    return getChannel();
  }

  public Channel$$Parcelable(Parcel paramParcel)
  {
    // A leading -1 means the wrapped Channel was null. Any other value means Channel fields
    // follow.
    this.channel = (paramParcel.readInt() == -1 ? null : readChannel(paramParcel));
  }

  public Channel$$Parcelable(Channel paramChannel)
  {
    this.channel = paramChannel;
  }

  @Override
public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    if (this.channel == null)
    {
      paramParcel.writeInt(-1);
    }
    else
    {
      paramParcel.writeInt(1);
      writeChannel(this.channel, paramParcel, paramInt);
    }
  }

  private Channel readChannel(Parcel paramParcel)
  {
    String localUserId = paramParcel.readString();
    String localUserName = paramParcel.readString();
    String localChannelName = paramParcel.readString();
    String localChannelCategory = paramParcel.readString();
    String localChannelBgColor = paramParcel.readString();
    int localSubscriberCount = paramParcel.readInt();
    int localVideoCount = paramParcel.readInt();
    // Booleans travel as ints. Only 1 reads back as true.
    boolean localIsLive = paramParcel.readInt() == 1;
    // a negative length marks a null array
    int i = paramParcel.readInt();
    String[] arrayOfString;
    if (i < 0)
    {
      arrayOfString = null;
    }
    else
    {
      arrayOfString = new String[i];
      for (int j = 0; j < i; j++)
        arrayOfString[j] = paramParcel.readString();
    }
    Channel localChannel = new Channel(localUserId, localUserName, localChannelName, localChannelCategory, localChannelBgColor, localSubscriberCount, localVideoCount, localIsLive, arrayOfString);
    // subscribed is not a constructor argument, so it is written last and set after construction.
    localChannel.subscribed = (paramParcel.readInt() == 1);
    return localChannel;
  }

  private void writeChannel(Channel paramChannel, Parcel paramParcel, int paramInt)
  {
    paramParcel.writeString(paramChannel.userId);
    paramParcel.writeString(paramChannel.userName);
    paramParcel.writeString(paramChannel.channelName);
    paramParcel.writeString(paramChannel.channelCategory);
    paramParcel.writeString(paramChannel.channelBgColor);
    paramParcel.writeInt(paramChannel.subscriberCount);
    paramParcel.writeInt(paramChannel.videoCount);
    paramParcel.writeInt(paramChannel.isLive ? 1 : 0);
    if (paramChannel.tags == null)
    {
      paramParcel.writeInt(-1);
    }
    else
    {
      // The tag count comes before the strings. An empty array writes 0 and reads back as an empty
      // array, not null.
      paramParcel.writeInt(paramChannel.tags.length);
      String[] arrayOfString = paramChannel.tags;
      int i = arrayOfString.length;
      for (int j = 0; j < i; j++)
      {
        String str = arrayOfString[j];
        paramParcel.writeString(str);
      }
    }
    paramParcel.writeInt(paramChannel.subscribed ? 1 : 0);
  }

  @Override
public int describeContents()
  {
    return 0;
  }

  public Channel getChannel()
  {
    return this.channel;
  }
}
