/*
 * Implements Parcelable.Creator for ItemChannel$$Parcelable: createFromParcel delegates to
 * createItem, which constructs a wrapper from the parcel, and newArray delegates to
 * createItemArray for a typed array of the requested size.
 */
package ge.myvideo.tv.library.models;

import android.os.Parcel;
import android.os.Parcelable;

final class ItemChannelCreator
    implements Parcelable.Creator
{

    ItemChannelCreator()
    {
    }

    public ItemChannel$$Parcelable createItem(Parcel parcel)
    {
        return new ItemChannel$$Parcelable(parcel);
    }

    public ItemChannel$$Parcelable[] createItemArray(int size)
    {
        return new ItemChannel$$Parcelable[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return createItem(parcel);
    }

    @Override
    public Object[] newArray(int size)
    {
        return createItemArray(size);
    }
}
