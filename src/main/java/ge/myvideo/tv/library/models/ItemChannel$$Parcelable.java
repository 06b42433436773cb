/*
 * Wraps a StringQuad so it can travel in an Android Parcel. writeToParcel writes a presence marker
 * followed by the four strings, and the Parcel constructor reads them back in the same order.
 */
package ge.myvideo.tv.library.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class ItemChannel$$Parcelable implements Parcelable, ParcelWrapper {
  private StringQuad item;
  /**
   * Android finds the Creator through this public static field when it rebuilds the wrapper from a
   * parcel.
   */
  public static final ItemChannelCreator CREATOR = new ItemChannelCreator();

  @Override
  public Object getParcel() {
    return getItem();
  }

  public ItemChannel$$Parcelable(Parcel parcel) {
    // A leading -1 means the item was null. Any other int is followed by four strings that
    // readItem takes in writeItem's order, so the two methods must change together.
    item = parcel.readInt() == -1 ? null : readItem(parcel);
  }

  public ItemChannel$$Parcelable(StringQuad stringquad) {
    item = stringquad;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    if(item == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeItem(item, parcel, flags);
    }
  }

  private StringQuad readItem(Parcel parcel) {
    StringQuad quad;
    quad = new StringQuad();
    quad.firstValue = parcel.readString();
    quad.secondValue = parcel.readString();
    quad.thirdValue = parcel.readString();
    quad.fourthValue = parcel.readString();
    return quad;
  }

  private void writeItem(StringQuad stringquad, Parcel parcel, int flags) {
    parcel.writeString(stringquad.firstValue);
    parcel.writeString(stringquad.secondValue);
    parcel.writeString(stringquad.thirdValue);
    parcel.writeString(stringquad.fourthValue);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public StringQuad getItem() {
    return item;
  }
}
