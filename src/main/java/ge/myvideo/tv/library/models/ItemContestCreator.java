/*
 * Implements Parcelable.Creator for ItemContest$$Parcelable: createFromParcel delegates to
 * createItem, which constructs a wrapper from the parcel, and newArray delegates to
 * createItemArray for a typed array of the requested size.
 */
package ge.myvideo.tv.library.models;

import android.os.Parcel;
import android.os.Parcelable;

final class ItemContestCreator
    implements Parcelable.Creator
{

    ItemContestCreator()
    {
    }

    public ItemContest$$Parcelable createItem(Parcel parcel)
    {
        return new ItemContest$$Parcelable(parcel);
    }

    public ItemContest$$Parcelable[] createItemArray(int size)
    {
        return new ItemContest$$Parcelable[size];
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
