package ge.myvideo.tv.library.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.ParcelWrapper;

public class ItemContest$$Parcelable implements Parcelable, ParcelWrapper {
  private ItemContest item;
  public static final ItemContestCreator CREATOR = new ItemContestCreator();

  @Override
  public Object getParcel() {
    return getItem();
  }

  public ItemContest$$Parcelable(Parcel parcel) {
    item = parcel.readInt() == -1 ? null : readItem(parcel);
  }

  public ItemContest$$Parcelable(ItemContest itemcontest) {
    item = itemcontest;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    if(item == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeItem(item, parcel, flags);
    }
  }

  /**
   * Order must mirror writeItem field for field; any change must be made to both.
   */
  private ItemContest readItem(Parcel parcel) {
    ItemContest contest;
    contest = new ItemContest();
    contest.approved = parcel.readInt();
    contest.avatar = parcel.readString();
    contest.promoVideoId = parcel.readInt();
    contest.startDate = parcel.readString();
    contest.description = parcel.readString();
    contest.appHeader = parcel.readString();
    contest.name = parcel.readString();
    contest.status = parcel.readInt();
    contest.userId = parcel.readInt();
    contest.endDate = parcel.readString();
    // A negative size means the list was null; 0 gives an empty list.
    int size = parcel.readInt();
    ArrayList arraylist;
    if(size < 0) {
      arraylist = null;
    } else {
      ArrayList<ItemContestSection> toread = new ArrayList<ItemContestSection>();
      arraylist = toread;
      for(int i = 0; i < size; i++)
        arraylist.add(parcel.readInt() == -1 ? null : readSection(parcel));

    }
    contest.sections = arraylist;
    contest.header = parcel.readString();
    contest.contestId = parcel.readInt();
    contest.total = parcel.readInt();
    contest.processStatus = parcel.readInt();
    contest.promoVideo = parcel.readString();
    contest.following = parcel.readInt() == 1;
    contest.type = parcel.readInt();
    contest.followersCount = parcel.readInt();
    return contest;
  }

  /**
   * Mirrors writeSection: title, video list, then subtitle, id and type.
   */
  private ItemContestSection readSection(Parcel parcel) {
    ItemContestSection section;
    section = new ItemContestSection();
    section.title = parcel.readString();
    int size = parcel.readInt();
    ArrayList arraylist;
    if(size < 0) {
      arraylist = null;
    } else {
      ArrayList<VideoItem> toread = new ArrayList<VideoItem>();
      arraylist = toread;
      for(int i = 0; i < size; i++)
        arraylist.add(parcel.readInt() == -1 ? null : readSubItem(parcel));

    }
    section.videos = arraylist;
    section.subtitle = parcel.readString();
    section.sectionId = parcel.readString();
    section.sectionType = parcel.readString();
    return section;
  }

  /**
   * Mirrors writeSubItem. Recurses into related videos, so nested lists are rebuilt to any depth.
   */
  private VideoItem readSubItem(Parcel parcel) {
    VideoItem video;
    video = new VideoItem();
    video.followUrl = parcel.readString();
    video.thumbnail = parcel.readString();
    video.userAvatar = parcel.readString();
    video.favoriteActionUrl = parcel.readString();
    video.description = parcel.readString();
    video.videoId = parcel.readString();
    video.title = parcel.readString();
    video.qualityHigh = parcel.readString();
    video.dislikeTotal = parcel.readInt();
    video.likeTotal = parcel.readInt();
    video.dislikeAction = parcel.readString();
    video.lengthSec = parcel.readInt();
    // Booleans are stored as ints; only 1 reads as true.
    video.userHasLiked = parcel.readInt() == 1;
    video.subscribed = parcel.readInt() == 1;
    video.uploadDate = parcel.readString();
    video.fileUrl = parcel.readString();
    video.views = parcel.readString();
    int size = parcel.readInt();
    ArrayList arraylist;
    if(size < 0) {
      arraylist = null;
    } else {
      ArrayList<VideoItem> toread = new ArrayList<VideoItem>();
      arraylist = toread;
      for(int i = 0; i < size; i++)
        arraylist.add(parcel.readInt() == -1 ? null : readSubItem(parcel));

    }
    video.related = arraylist;
    video.width = parcel.readInt();
    video.qualityLow = parcel.readString();
    video.userName = parcel.readString();
    video.userId = parcel.readString();
    video.thumbnailBig = parcel.readString();
    video.userHasDisliked = parcel.readInt() == 1;
    video.height = parcel.readInt();
    video.streamUrl = parcel.readString();
    video.likeAction = parcel.readString();
    video.favorite = parcel.readInt() == 1;
    return video;
  }

  /**
   * Every read in readItem depends on this exact order and these types.
   */
  private void writeItem(ItemContest itemcontest, Parcel parcel, int flags) {
    parcel.writeInt(itemcontest.approved);
    parcel.writeString(itemcontest.avatar);
    parcel.writeInt(itemcontest.promoVideoId);
    parcel.writeString(itemcontest.startDate);
    parcel.writeString(itemcontest.description);
    parcel.writeString(itemcontest.appHeader);
    parcel.writeString(itemcontest.name);
    parcel.writeInt(itemcontest.status);
    parcel.writeInt(itemcontest.userId);
    parcel.writeString(itemcontest.endDate);
    // -1 marks a null list, distinct from size 0 for an empty one.
    if(itemcontest.sections == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(itemcontest.sections.size());
      Iterator<ItemContestSection> sectionIterator= itemcontest.sections.iterator();
      // Writes one marker per element so null entries survive the round trip.
      do {
        if(!sectionIterator.hasNext())
          break;
        ItemContestSection itemcontestsection = sectionIterator.next();
        if(itemcontestsection == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writeSection(itemcontestsection, parcel, flags);
        }
      } while(true);
    }
    parcel.writeString(itemcontest.header);
    parcel.writeInt(itemcontest.contestId);
    parcel.writeInt(itemcontest.total);
    parcel.writeInt(itemcontest.processStatus);
    parcel.writeString(itemcontest.promoVideo);
    // Booleans are written as 1 or 0 to match readInt() == 1.
    parcel.writeInt(((itemcontest.following) ? 1 : 0));
    parcel.writeInt(itemcontest.type);
    parcel.writeInt(itemcontest.followersCount);
  }

  private void writeSection(ItemContestSection itemcontestsection, Parcel parcel, int flags) {
    parcel.writeString(itemcontestsection.title);
    // Same null-list and per-element marker scheme as sections.
    if(itemcontestsection.videos == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(itemcontestsection.videos.size());
      Iterator<VideoItem> videoIterator= itemcontestsection.videos.iterator();
      do {
        if(!videoIterator.hasNext())
          break;
        VideoItem videoitem = videoIterator.next();
        if(videoitem == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writeSubItem(videoitem, parcel, flags);
        }
      } while(true);
    }
    parcel.writeString(itemcontestsection.subtitle);
    parcel.writeString(itemcontestsection.sectionId);
    parcel.writeString(itemcontestsection.sectionType);
  }

  /**
   * Field order must match readSubItem.
   */
  private void writeSubItem(VideoItem videoitem, Parcel parcel, int flags) {
    parcel.writeString(videoitem.followUrl);
    parcel.writeString(videoitem.thumbnail);
    parcel.writeString(videoitem.userAvatar);
    parcel.writeString(videoitem.favoriteActionUrl);
    parcel.writeString(videoitem.description);
    parcel.writeString(videoitem.videoId);
    parcel.writeString(videoitem.title);
    parcel.writeString(videoitem.qualityHigh);
    parcel.writeInt(videoitem.dislikeTotal);
    parcel.writeInt(videoitem.likeTotal);
    parcel.writeString(videoitem.dislikeAction);
    parcel.writeInt(videoitem.lengthSec);
    parcel.writeInt(((videoitem.userHasLiked) ? 1 : 0));
    parcel.writeInt(((videoitem.subscribed) ? 1 : 0));
    parcel.writeString(videoitem.uploadDate);
    parcel.writeString(videoitem.fileUrl);
    parcel.writeString(videoitem.views);
    // Related videos are written recursively, with the same size and marker scheme.
    if(videoitem.related == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(videoitem.related.size());
      Iterator<VideoItem> relatedIterator= videoitem.related.iterator();
      do {
        if(!relatedIterator.hasNext())
          break;
        VideoItem relatedItem = relatedIterator.next();
        if(relatedItem == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writeSubItem(relatedItem, parcel, flags);
        }
      } while(true);
    }
    parcel.writeInt(videoitem.width);
    parcel.writeString(videoitem.qualityLow);
    parcel.writeString(videoitem.userName);
    parcel.writeString(videoitem.userId);
    parcel.writeString(videoitem.thumbnailBig);
    parcel.writeInt(((videoitem.userHasDisliked) ? 1 : 0));
    parcel.writeInt(videoitem.height);
    parcel.writeString(videoitem.streamUrl);
    parcel.writeString(videoitem.likeAction);
    parcel.writeInt(((videoitem.favorite) ? 1 : 0));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public ItemContest getItem() {
    return item;
  }
}
