/*
 * Lets an ItemVideoCategory travel through an Android Parcel: writeToParcel emits the marker and,
 * for a non-null category, its four fields, and the Parcel constructor reads them back in the same
 * order.
 */
package ge.myvideo.tv.library.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parcelable wrapper for ItemVideoCategory: a -1 or 1 presence marker, then id, thumbnail, url and
 * title.
 */
public class ItemVideoCategory$$Parcelable
    implements Parcelable, ParcelWrapper
{

    /**
     * Any marker other than -1 is treated as a present category.
     */
    public ItemVideoCategory$$Parcelable(Parcel parcel)
    {
        if (parcel.readInt() == -1)
            category = null;
        else
            category = readCategory(parcel);
    }

    public ItemVideoCategory$$Parcelable(ItemVideoCategory category)
    {
        this.category = category;
    }

    @Override
    public Object getParcel()
    {
        return getCategory();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public ItemVideoCategory getCategory()
    {
        return category;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        if(category == null)
        {
            parcel.writeInt(-1);
            return;
        } else
        {
            parcel.writeInt(1);
            writeCategory(category, parcel, i);
            return;
        }
    }

    /**
     * Mirrors writeCategory step for step; a new field must be added at the same position in both
     * methods, or every later value is read from the wrong slot.
     */
    private ItemVideoCategory readCategory(Parcel parcel)
    {
        ItemVideoCategory item = new ItemVideoCategory();
        item.id = parcel.readInt();
        item.thumbnail = parcel.readString();
        item.url = parcel.readString();
        item.title = parcel.readString();
        return item;
    }

    private void writeCategory(ItemVideoCategory item, Parcel parcel, int i)
    {
        parcel.writeInt(item.id);
        parcel.writeString(item.thumbnail);
        parcel.writeString(item.url);
        parcel.writeString(item.title);
    }

    private ItemVideoCategory category;
    /**
     * Android reads this public static field to rebuild wrappers from a Parcel.
     */
    public static final ItemVideoCategoryParcelCreator CREATOR = new ItemVideoCategoryParcelCreator();

}
