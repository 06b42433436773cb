/*
 * Wraps an ItemContest so it can be written to and rebuilt from an Android Parcel, with getParcel
 * or getItem handing back the wrapped object. The contest is flattened into a fixed sequence: a
 * presence marker, its scalar fields, its sections list, each section's videos, and each video's
 * related list. Every read method takes values in exactly the order its write counterpart produces
 * them. Adding, removing or reordering a field on one side without the other shifts every later
 * value. Lists are written as a size, or -1 for null, with a 1 or -1 marker before each element.
 */
package ge.myvideo.tv.library.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.ParcelWrapper;

public class ItemContest$$Parcelable implements Parcelable, ParcelWrapper {
  private ItemContest item;
  /**
   * Android locates the Creator through this public static field when it unparcels the wrapper.
   */
  public static final ItemContestCreator CREATOR = new ItemContestCreator();

  @Override
  public Object getParcel() {
    return getItem();
  }

  public ItemContest$$Parcelable(Parcel parcel) {
    // The first int is the presence marker from writeToParcel, and -1 rebuilds a null item.
    item = parcel.readInt() == -1 ? null : readItem(parcel);
  }

  public ItemContest$$Parcelable(ItemContest contest) {
    item = contest;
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

  private ItemContest readItem(Parcel parcel) {
    ItemContest contest = new ItemContest();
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
    // A negative count restores a null list while 0 restores an empty one, so null and empty lists
    // stay distinct across the parcel.
    int size = parcel.readInt();
    ArrayList<ItemContestSection> sections;
    if(size < 0) {
      sections = null;
    } else {
      sections = new ArrayList<ItemContestSection>();
      // Each element is preceded by its own marker. For a written list of [section, null], the
      // stream holds 2, then 1 and the section's fields, then -1, and this loop rebuilds both
      // entries.
      for(int i = 0; i < size; i++)
        sections.add(parcel.readInt() == -1 ? null : readSection(parcel));

    }
    contest.sections = sections;
    contest.header = parcel.readString();
    contest.contestId = parcel.readInt();
    contest.total = parcel.readInt();
    contest.processStatus = parcel.readInt();
    contest.promoVideo = parcel.readString();
    // Booleans travel as ints, and only 1 reads back as true.
    contest.following = parcel.readInt() == 1;
    contest.type = parcel.readInt();
    contest.followersCount = parcel.readInt();
    return contest;
  }

  private ItemContestSection readSection(Parcel parcel) {
    ItemContestSection section = new ItemContestSection();
    section.title = parcel.readString();
    // Uses the same size-then-markers layout as the contest's sections, here applied to the
    // section's videos.
    int size = parcel.readInt();
    ArrayList<VideoItem> videos;
    if(size < 0) {
      videos = null;
    } else {
      videos = new ArrayList<VideoItem>();
      for(int i = 0; i < size; i++)
        videos.add(parcel.readInt() == -1 ? null : readSubItem(parcel));

    }
    section.videos = videos;
    section.subtitle = parcel.readString();
    section.sectionId = parcel.readString();
    section.sectionType = parcel.readString();
    return section;
  }

  /**
   * Reads a VideoItem and, recursively, every item in its related list, each of which may hold its
   * own related list.
   */
  private VideoItem readSubItem(Parcel parcel) {
    VideoItem video = new VideoItem();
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
    video.userHasLiked = parcel.readInt() == 1;
    video.subscribed = parcel.readInt() == 1;
    video.uploadDate = parcel.readString();
    video.fileUrl = parcel.readString();
    video.views = parcel.readString();
    int size = parcel.readInt();
    ArrayList<VideoItem> related;
    if(size < 0) {
      related = null;
    } else {
      related = new ArrayList<VideoItem>();
      // The recursion follows the nesting written by writeSubItem, so its depth equals the depth
      // of the related chain.
      for(int i = 0; i < size; i++)
        related.add(parcel.readInt() == -1 ? null : readSubItem(parcel));

    }
    video.related = related;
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
   * Writes the fields in exactly the order readItem consumes them, with the sections list placed
   * between endDate and header.
   */
  private void writeItem(ItemContest contest, Parcel parcel, int flags) {
    parcel.writeInt(contest.approved);
    parcel.writeString(contest.avatar);
    parcel.writeInt(contest.promoVideoId);
    parcel.writeString(contest.startDate);
    parcel.writeString(contest.description);
    parcel.writeString(contest.appHeader);
    parcel.writeString(contest.name);
    parcel.writeInt(contest.status);
    parcel.writeInt(contest.userId);
    parcel.writeString(contest.endDate);
    // Writing -1 marks a null list so that readItem can tell it apart from an empty list, which
    // writes 0.
    if(contest.sections == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(contest.sections.size());
      Iterator<ItemContestSection> sectionIterator= contest.sections.iterator();
      // Loops until the iterator runs out, writing -1 for a null section and 1 followed by the
      // section otherwise. The count written above must match the number of elements visited.
      do {
        if(!sectionIterator.hasNext())
          break;
        ItemContestSection section = sectionIterator.next();
        if(section == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writeSection(section, parcel, flags);
        }
      } while(true);
    }
    parcel.writeString(contest.header);
    parcel.writeInt(contest.contestId);
    parcel.writeInt(contest.total);
    parcel.writeInt(contest.processStatus);
    parcel.writeString(contest.promoVideo);
    parcel.writeInt(((contest.following) ? 1 : 0));
    parcel.writeInt(contest.type);
    parcel.writeInt(contest.followersCount);
  }

  /**
   * Mirrors readSection: title, then the videos list, then subtitle, id and type.
   */
  private void writeSection(ItemContestSection section, Parcel parcel, int flags) {
    parcel.writeString(section.title);
    if(section.videos == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(section.videos.size());
      Iterator<VideoItem> videoIterator= section.videos.iterator();
      do {
        if(!videoIterator.hasNext())
          break;
        VideoItem video = videoIterator.next();
        if(video == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writeSubItem(video, parcel, flags);
        }
      } while(true);
    }
    parcel.writeString(section.subtitle);
    parcel.writeString(section.sectionId);
    parcel.writeString(section.sectionType);
  }

  /**
   * The field order must match readSubItem exactly, including where the related list sits between
   * views and width.
   */
  private void writeSubItem(VideoItem video, Parcel parcel, int flags) {
    parcel.writeString(video.followUrl);
    parcel.writeString(video.thumbnail);
    parcel.writeString(video.userAvatar);
    parcel.writeString(video.favoriteActionUrl);
    parcel.writeString(video.description);
    parcel.writeString(video.videoId);
    parcel.writeString(video.title);
    parcel.writeString(video.qualityHigh);
    parcel.writeInt(video.dislikeTotal);
    parcel.writeInt(video.likeTotal);
    parcel.writeString(video.dislikeAction);
    parcel.writeInt(video.lengthSec);
    parcel.writeInt(((video.userHasLiked) ? 1 : 0));
    parcel.writeInt(((video.subscribed) ? 1 : 0));
    parcel.writeString(video.uploadDate);
    parcel.writeString(video.fileUrl);
    parcel.writeString(video.views);
    // The related list is walked recursively. A related item that leads back to an ancestor would
    // recurse without end, so the related graph must be acyclic.
    if(video.related == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(video.related.size());
      Iterator<VideoItem> relatedIterator= video.related.iterator();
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
    parcel.writeInt(video.width);
    parcel.writeString(video.qualityLow);
    parcel.writeString(video.userName);
    parcel.writeString(video.userId);
    parcel.writeString(video.thumbnailBig);
    // Booleans are written as 1 or 0 to match the == 1 checks used when reading.
    parcel.writeInt(((video.userHasDisliked) ? 1 : 0));
    parcel.writeInt(video.height);
    parcel.writeString(video.streamUrl);
    parcel.writeString(video.likeAction);
    parcel.writeInt(((video.favorite) ? 1 : 0));
  }

  /**
   * Returns 0, reporting that the written contents contain no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Returns the wrapped contest, or null if it was constructed or unparcelled as null.
   */
  public ItemContest getItem() {
    return item;
  }
}
