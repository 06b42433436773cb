/*
 * Restores ItemVideo$$Parcelable objects from a Parcel and makes arrays of them. The generic
 * Creator methods hand off to the typed createItem and createItemArray.
 */
package ge.myvideo.tv.library.models;

import android.os.Parcel;
import android.os.Parcelable;

final class ItemVideoParcelCreator implements Parcelable.Creator {
  @Override
  public Object createFromParcel(Parcel parcel) {
    return createItem(parcel);
  }

  @Override
  public Object[] newArray(int size) {
    return createItemArray(size);
  }

  public ItemVideo$$Parcelable createItem(Parcel parcel) {
    return new ItemVideo$$Parcelable(parcel);
  }

  public ItemVideo$$Parcelable[] createItemArray(int size) {
    return new ItemVideo$$Parcelable[size];
  }
}
