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

  public Channel$$Parcelable(Parcel parcel)
  {
    // A leading -1 means the wrapped Channel was null. Any other value means Channel fields
    // follow.
    this.channel = (parcel.readInt() == -1 ? null : readChannel(parcel));
  }

  public Channel$$Parcelable(Channel paramChannel)
  {
    this.channel = paramChannel;
  }

  @Override
public void writeToParcel(Parcel parcel, int flags)
  {
    if (this.channel == null)
    {
      parcel.writeInt(-1);
    }
    else
    {
      parcel.writeInt(1);
      writeChannel(this.channel, parcel, flags);
    }
  }

  private Channel readChannel(Parcel parcel)
  {
    String localNumber = parcel.readString();
    String localName = parcel.readString();
    String localTitle = parcel.readString();
    String localSubtitle = parcel.readString();
    String localLogoUrl = parcel.readString();
    String localCurrentProgram = parcel.readString();
    int localAllowed = parcel.readInt();
    int localStatus = parcel.readInt();
    int localVisible = parcel.readInt();
    Channel localChannel = new Channel(localNumber, localName, localTitle, localSubtitle, localLogoUrl, localCurrentProgram, localAllowed, localStatus, localVisible);
    // sortIndex and selected are not constructor arguments, so they are written last and set
    // after construction. Booleans travel as ints; only 1 reads back as true.
    localChannel.sortIndex = parcel.readInt();
    localChannel.selected = (parcel.readInt() == 1);
    return localChannel;
  }

  private void writeChannel(Channel paramChannel, Parcel parcel, int flags)
  {
    parcel.writeString(paramChannel.number);
    parcel.writeString(paramChannel.name);
    parcel.writeString(paramChannel.title);
    parcel.writeString(paramChannel.subtitle);
    parcel.writeString(paramChannel.logoUrl);
    parcel.writeString(paramChannel.currentProgram);
    parcel.writeInt(paramChannel.allowed);
    parcel.writeInt(paramChannel.status);
    parcel.writeInt(paramChannel.visible);
    parcel.writeInt(paramChannel.sortIndex);
    parcel.writeInt(paramChannel.selected ? 1 : 0);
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
