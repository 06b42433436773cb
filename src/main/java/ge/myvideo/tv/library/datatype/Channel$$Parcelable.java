/*
 * Wraps a Channel so it can travel in an Android Parcel and be handed back through getParcel.
 * writeToParcel writes -1 for a null channel, or 1 followed by every field in a fixed order. The
 * Parcel constructor reads that marker and, unless it is -1, rebuilds the channel with
 * readChannel. ChannelCreator, exposed as CREATOR, calls that constructor when the platform
 * unparcels the wrapper.
 */
package ge.myvideo.tv.library.datatype;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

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
    // Any marker other than -1 counts as a present channel, so writeToParcel must write -1 or 1
    // before the fields.
    this.channel = (parcel.readInt() == -1 ? null : readChannel(parcel));
  }

  public Channel$$Parcelable(Channel channel)
  {
    this.channel = channel;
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
    String number = parcel.readString();
    String name = parcel.readString();
    String title = parcel.readString();
    String subtitle = parcel.readString();
    String logoUrl = parcel.readString();
    String currentProgram = parcel.readString();
    int allowed = parcel.readInt();
    int status = parcel.readInt();
    int visible = parcel.readInt();
    Channel channel = new Channel(number, name, title, subtitle, logoUrl, currentProgram, allowed, status, visible);
    // sortIndex and selected are not constructor arguments, so they are written last and set
    // after construction. Booleans travel as ints; only 1 reads back as true.
    channel.sortIndex = parcel.readInt();
    channel.selected = (parcel.readInt() == 1);
    return channel;
  }

  /**
   * Fields go out as six strings, then four ints, then selected as 1 or 0. Any change to this
   * order or count needs the same change in readChannel.
   */
  private void writeChannel(Channel channel, Parcel parcel, int flags)
  {
    parcel.writeString(channel.number);
    parcel.writeString(channel.name);
    parcel.writeString(channel.title);
    parcel.writeString(channel.subtitle);
    parcel.writeString(channel.logoUrl);
    parcel.writeString(channel.currentProgram);
    parcel.writeInt(channel.allowed);
    parcel.writeInt(channel.status);
    parcel.writeInt(channel.visible);
    parcel.writeInt(channel.sortIndex);
    parcel.writeInt(channel.selected ? 1 : 0);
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
