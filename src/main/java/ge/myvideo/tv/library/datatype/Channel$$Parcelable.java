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
    String localNumber = paramParcel.readString();
    String localName = paramParcel.readString();
    String localTitle = paramParcel.readString();
    String localSubtitle = paramParcel.readString();
    String localLogoUrl = paramParcel.readString();
    String localCurrentProgram = paramParcel.readString();
    int localAllowed = paramParcel.readInt();
    int localStatus = paramParcel.readInt();
    int localVisible = paramParcel.readInt();
    Channel localChannel = new Channel(localNumber, localName, localTitle, localSubtitle, localLogoUrl, localCurrentProgram, localAllowed, localStatus, localVisible);
    // sortIndex and selected are not constructor arguments, so they are written last and set
    // after construction. Booleans travel as ints; only 1 reads back as true.
    localChannel.sortIndex = paramParcel.readInt();
    localChannel.selected = (paramParcel.readInt() == 1);
    return localChannel;
  }

  private void writeChannel(Channel paramChannel, Parcel paramParcel, int paramInt)
  {
    paramParcel.writeString(paramChannel.number);
    paramParcel.writeString(paramChannel.name);
    paramParcel.writeString(paramChannel.title);
    paramParcel.writeString(paramChannel.subtitle);
    paramParcel.writeString(paramChannel.logoUrl);
    paramParcel.writeString(paramChannel.currentProgram);
    paramParcel.writeInt(paramChannel.allowed);
    paramParcel.writeInt(paramChannel.status);
    paramParcel.writeInt(paramChannel.visible);
    paramParcel.writeInt(paramChannel.sortIndex);
    paramParcel.writeInt(paramChannel.selected ? 1 : 0);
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
