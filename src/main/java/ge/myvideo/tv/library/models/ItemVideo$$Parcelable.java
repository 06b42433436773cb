/*
 * Moves a single VideoItem across an Android Parcel. writeToParcel lays down the marker and the
 * fields, recursing into related videos, and the Parcel constructor reads them back through
 * readVideo. Each read step must match the write step at the same position, because the parcel
 * stores values without names.
 */
package ge.myvideo.tv.library.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

/**
 * Parcelable wrapper around one VideoItem: a presence marker, then the video's fields in a fixed
 * order.
 */
public class ItemVideo$$Parcelable
    implements Parcelable, ParcelWrapper
{

    /**
     * A marker of -1 yields a null video; any other value is taken as presence, and the fields are
     * read.
     */
    public ItemVideo$$Parcelable(Parcel parcel)
    {
        if (parcel.readInt() == -1)
            video = null;
        else
            video = readVideo(parcel);
    }

    /**
     * Wraps a video for writing; it is kept by reference.
     */
    public ItemVideo$$Parcelable(VideoItem video)
    {
        this.video = video;
    }

    /**
     * Returns the wrapped video for ParcelWrapper unwrapping.
     */
    @Override
    public Object getParcel()
    {
        return getVideo();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public VideoItem getVideo()
    {
        return video;
    }

    /**
     * Example: a video with related list [r] writes 1, its fields up to uploadDate, then 1 for the
     * list size, 1 as r's marker, all of r's fields, and then the outer video's categoryId onward.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        if(video == null)
        {
            parcel.writeInt(-1);
            return;
        } else
        {
            parcel.writeInt(1);
            writeVideo(video, parcel, i);
            return;
        }
    }

    /**
     * Restores related as null for size -1 and as an empty list for 0; otherwise it reads that
     * many entries, each either null or a recursively read video.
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
        // -1 marks a null list, otherwise the list size follows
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
     * Booleans are written as 1 or 0, and strings may be null; the recursion into related videos
     * assumes no video appears in its own related chain.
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
     * Null is allowed and round-trips as the -1 marker.
     */
    private VideoItem video;
    /**
     * Public static CREATOR field that Android's Parcelable mechanism looks up to rebuild this
     * wrapper.
     */
    public static final ItemVideoParcelCreator CREATOR = new ItemVideoParcelCreator();

}
