/*
 * Restores ItemVideoSection$$Parcelable objects from a Parcel and allocates arrays of them. The
 * untyped Creator methods delegate to the typed createItem and createItemArray.
 */
package ge.myvideo.tv.library.models;

import android.os.Parcel;
import android.os.Parcelable;

final class ItemVideoSectionParcelCreator implements Parcelable.Creator {
  @Override
  public Object createFromParcel(Parcel parcel) {
    return createItem(parcel);
  }

  @Override
  public Object[] newArray(int size) {
    return createItemArray(size);
  }

  public ItemVideoSection$$Parcelable createItem(Parcel parcel) {
    return new ItemVideoSection$$Parcelable(parcel);
  }

  public ItemVideoSection$$Parcelable[] createItemArray(int size) {
    return new ItemVideoSection$$Parcelable[size];
  }
}
