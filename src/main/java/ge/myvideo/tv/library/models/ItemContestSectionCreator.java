/*
 * Parcelable.Creator used as the CREATOR of ItemContestSection$$Parcelable: createFromParcel
 * builds a new wrapper from the parcel's current position, and newArray returns an empty typed
 * array of the requested length.
 */
package ge.myvideo.tv.library.models;

import android.os.Parcel;
import android.os.Parcelable;

final class ItemContestSectionCreator
    implements Parcelable.Creator
{

    ItemContestSectionCreator()
    {
    }

    public ItemContestSection$$Parcelable createItem(Parcel parcel)
    {
        return new ItemContestSection$$Parcelable(parcel);
    }

    public ItemContestSection$$Parcelable[] createItemArray(int size)
    {
        return new ItemContestSection$$Parcelable[size];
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
