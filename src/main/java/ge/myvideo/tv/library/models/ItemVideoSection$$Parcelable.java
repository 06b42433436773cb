/*
 * Sends a VideoCollection through an Android Parcel, including its list of VideoItems and each
 * video's related videos. writeToParcel writes a presence marker and then writeSection's layout:
 * type, the video list, title, total, more URL, id and the has-more flag. The Parcel constructor
 * reverses this through readSection and readVideo. The parcel holds no field names, so each reader
 * has to consume values in exactly the order its writer produced them.
 */
package ge.myvideo.tv.library.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class ItemVideoSection$$Parcelable
    implements Parcelable, ParcelWrapper
{

    /**
     * Reads into a local first and assigns the field once; -1 gives a null section, and any other
     * marker a parsed one.
     */
    public ItemVideoSection$$Parcelable(Parcel parcel)
    {
        VideoCollection videocollection;
        if (parcel.readInt() == -1)
            videocollection = null;
        else
            videocollection = readSection(parcel);
        section = videocollection;
    }

    /**
     * Wraps a collection for writing, keeping the given reference.
     */
    public ItemVideoSection$$Parcelable(VideoCollection videocollection)
    {
        section = videocollection;
    }

    /**
     * ParcelWrapper entry point that returns the wrapped collection.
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

    public VideoCollection getSection()
    {
        return section;
    }

    /**
     * Example: a collection with type "t", videos [] and hasMore true writes 1, "t", 0, title,
     * total, moreUrl, id, 1; with videos null, the 0 becomes -1.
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
     * An empty list and a null list both survive the round trip as themselves, since sizes 0 and
     * -1 are told apart; hasMore is true only when the stored int is 1.
     */
    private VideoCollection readSection(Parcel parcel)
    {
        ArrayList<VideoItem> videos = null;
        VideoCollection item = new VideoCollection();
        item.type = parcel.readString();
        // -1 marks a null list, otherwise the list size follows
        int size = parcel.readInt();
        if (size >= 0)
        {
            videos = new ArrayList<>();
            for (int i = 0; i < size; i++)
                videos.add(parcel.readInt() == -1 ? null : readVideo(parcel));
        }
        item.videos = videos;
        item.title = parcel.readString();
        item.total = parcel.readInt();
        item.moreUrl = parcel.readString();
        item.id = parcel.readString();
        item.hasMore = parcel.readInt() == 1;
        return item;
    }

    /**
     * Same VideoItem layout as the other wrappers, and it must match writeVideo in this class.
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
        // Size -1 leaves related null; after a non-negative size each entry has its own marker, so
        // null entries inside the list are kept as null.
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

    /**
     * A null inside videos is written as a lone -1 with no fields after it, which is why the
     * reader checks each entry's marker before calling readVideo.
     */
    private void writeSection(VideoCollection item, Parcel parcel, int i)
    {
        parcel.writeString(item.type);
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
        parcel.writeString(item.title);
        parcel.writeInt(item.total);
        parcel.writeString(item.moreUrl);
        parcel.writeString(item.id);
        parcel.writeInt(item.hasMore ? 1 : 0);
    }

    /**
     * Writes the same VideoItem layout that readVideo expects, with booleans as 1 or 0; related
     * videos are written by recursion, so their links must contain no cycle for this to return.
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
        // Writes -1 for a null related list, or else its size before the entries, matching the
        // size check in readVideo.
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
     * The wrapped collection; it may be null, which is encoded as the -1 marker.
     */
    private VideoCollection section;
    /**
     * Public static CREATOR field that Android requires on every Parcelable to rebuild instances
     * from a Parcel.
     */
    public static final ItemVideoSectionParcelCreator CREATOR = new ItemVideoSectionParcelCreator();

}
