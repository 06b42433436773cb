/*
 * Rebuilds ItemVideoCategory$$Parcelable objects from a Parcel and allocates typed arrays of them.
 * The untyped Parcelable.Creator methods only forward to createItem and createItemArray.
 */
package ge.myvideo.tv.library.models;

import android.os.Parcel;
import android.os.Parcelable;

final class ItemVideoCategoryParcelCreator implements Parcelable.Creator {
  @Override
  public Object createFromParcel(Parcel parcel) {
    return createItem(parcel);
  }

  @Override
  public Object[] newArray(int size) {
    return createItemArray(size);
  }

  public ItemVideoCategory$$Parcelable createItem(Parcel parcel) {
    return new ItemVideoCategory$$Parcelable(parcel);
  }

  public ItemVideoCategory$$Parcelable[] createItemArray(int size) {
    return new ItemVideoCategory$$Parcelable[size];
  }
}
