/*
 * Writes an ItemContestSection into an Android Parcel and rebuilds it from one. writeToParcel puts
 * down a presence marker, then the section's fields, its video list and every nested related
 * video, all in one fixed order. The Parcel constructor reads them back in that same order through
 * readSection and readVideo. A Parcel carries no field names, so each read method must mirror its
 * write method step for step, or every later value is read from the wrong position.
 */
package ge.myvideo.tv.library.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class ItemContestSection$$Parcelable
    implements Parcelable, ParcelWrapper
{

    /**
     * Reads the marker written by writeToParcel: -1 means the section was null, and any other
     * value means its fields follow.
     */
    public ItemContestSection$$Parcelable(Parcel parcel)
    {
        if (parcel.readInt() == -1)
            section = null;
        else
            section = readSection(parcel);
    }

    /**
     * Wraps an existing section for writing; the reference is stored, not copied.
     */
    public ItemContestSection$$Parcelable(ItemContestSection section)
    {
        this.section = section;
    }

    /**
     * Returns the wrapped section, as ParcelWrapper requires for unwrapping.
     */
    @Override
    public Object getParcel()
    {
        return getSection();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public ItemContestSection getSection()
    {
        return section;
    }

    /**
     * Writes -1 for a null section, or 1 followed by the fields; for example a section with videos
     * [v, null] writes 1, sectionType, 2, 1, the fields of v, -1, nextPage, sectionId and title.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        if(section == null)
        {
            parcel.writeInt(-1);
            return;
        } else
        {
            parcel.writeInt(1);
            writeSection(section, parcel, i);
            return;
        }
    }

    /**
     * Counterpart of writeSection: a list size of -1 restores a null list while 0 restores an
     * empty one, so null and empty stay distinct.
     */
    private ItemContestSection readSection(Parcel parcel)
    {
        ArrayList<VideoItem> videos = null;
        ItemContestSection item = new ItemContestSection();
        item.sectionType = parcel.readString();
        // -1 marks a null list, otherwise the list size follows
        int size = parcel.readInt();
        if (size >= 0)
        {
            videos = new ArrayList<>();
            for (int i = 0; i < size; i++)
                videos.add(parcel.readInt() == -1 ? null : readVideo(parcel));
        }
        item.videos = videos;
        item.nextPage = parcel.readString();
        item.sectionId = parcel.readString();
        item.title = parcel.readString();
        return item;
    }

    /**
     * Reads VideoItem fields in the order writeVideo writes them; a boolean comes back true only
     * for the value 1, and related videos are read by recursion, each behind its own -1 or 1
     * marker.
     */
    private VideoItem readVideo(Parcel parcel)
    {
        ArrayList<VideoItem> related = null;
        VideoItem item = new VideoItem();
        item.videoId = parcel.readString();
        item.thumbnailBig = parcel.readString();
        item.title = parcel.readString();
        item.fileUrl = parcel.readString();
        item.views = parcel.readString();
        item.userId = parcel.readString();
        item.description = parcel.readString();
        item.qualityHigh = parcel.readString();
        item.dislikeTotal = parcel.readInt();
        item.likeTotal = parcel.readInt();
        item.dislikeAction = parcel.readString();
        item.lengthSec = parcel.readInt();
        item.userHasLiked = parcel.readInt() == 1;
        item.favorite = parcel.readInt() == 1;
        item.thumbnail = parcel.readString();
        item.favoriteActionUrl = parcel.readString();
        item.uploadDate = parcel.readString();
        // Size of the related list, or -1 when the list was null.
        int size = parcel.readInt();
        if (size >= 0)
        {
            related = new ArrayList<>();
            for (int i = 0; i < size; i++)
                related.add(parcel.readInt() == -1 ? null : readVideo(parcel));
        }
        item.related = related;
        item.categoryId = parcel.readInt();
        item.followUrl = parcel.readString();
        item.userAvatar = parcel.readString();
        item.userName = parcel.readString();
        item.qualityLow = parcel.readString();
        item.userHasDisliked = parcel.readInt() == 1;
        item.position = parcel.readInt();
        item.streamUrl = parcel.readString();
        item.likeAction = parcel.readString();
        item.featured = parcel.readInt() == 1;
        return item;
    }

    private void writeSection(ItemContestSection item, Parcel parcel, int i)
    {
        parcel.writeString(item.sectionType);
        if (item.videos == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(item.videos.size());
            for (VideoItem video : item.videos)
            {
                if (video == null)
                {
                    parcel.writeInt(-1);
                    continue;
                }
                parcel.writeInt(1);
                writeVideo(video, parcel, i);
            }
        }
        parcel.writeString(item.nextPage);
        parcel.writeString(item.sectionId);
        parcel.writeString(item.title);
    }

    /**
     * Writes every VideoItem field, with ints as ints and booleans as 1 for true and 0 for false;
     * each related video is written in full by recursion, so the related links must not lead back
     * to a video that is already being written.
     */
    private void writeVideo(VideoItem item, Parcel parcel, int i)
    {
        parcel.writeString(item.videoId);
        parcel.writeString(item.thumbnailBig);
        parcel.writeString(item.title);
        parcel.writeString(item.fileUrl);
        parcel.writeString(item.views);
        parcel.writeString(item.userId);
        parcel.writeString(item.description);
        parcel.writeString(item.qualityHigh);
        parcel.writeInt(item.dislikeTotal);
        parcel.writeInt(item.likeTotal);
        parcel.writeString(item.dislikeAction);
        parcel.writeInt(item.lengthSec);
        parcel.writeInt(item.userHasLiked ? 1 : 0);
        parcel.writeInt(item.favorite ? 1 : 0);
        parcel.writeString(item.thumbnail);
        parcel.writeString(item.favoriteActionUrl);
        parcel.writeString(item.uploadDate);
        if (item.related == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(item.related.size());
            for (VideoItem relatedVideo : item.related)
            {
                if (relatedVideo == null)
                {
                    parcel.writeInt(-1);
                    continue;
                }
                parcel.writeInt(1);
                writeVideo(relatedVideo, parcel, i);
            }
        }
        parcel.writeInt(item.categoryId);
        parcel.writeString(item.followUrl);
        parcel.writeString(item.userAvatar);
        parcel.writeString(item.userName);
        parcel.writeString(item.qualityLow);
        parcel.writeInt(item.userHasDisliked ? 1 : 0);
        parcel.writeInt(item.position);
        parcel.writeString(item.streamUrl);
        parcel.writeString(item.likeAction);
        parcel.writeInt(item.featured ? 1 : 0);
    }

    /**
     * The wrapped section; null is allowed and is encoded as the -1 marker.
     */
    private ItemContestSection section;
    /**
     * Android looks up this public static field to rebuild instances from a Parcel;
     * ItemContestSectionCreator calls the Parcel constructor above.
     */
    public static final ItemContestSectionCreator CREATOR = new ItemContestSectionCreator();

}
