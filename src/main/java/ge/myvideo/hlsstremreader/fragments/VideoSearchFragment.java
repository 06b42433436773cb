/*
 * Searches videos and lists the results; tapping one opens the player. search passes the query to
 * SearchServices.doSearch with this fragment as the callback. onVideoList clears the list, adds
 * the videos and reports completion to the host activity.
 */
package ge.myvideo.hlsstremreader.fragments;

import ge.myvideo.hlsstremreader.activities.VideoPlayerOverlayActivity;
import ge.myvideo.hlsstremreader.presenters.VideoPresenter;
import ge.myvideo.tv.library.helpers.ObjectSink;
import ge.myvideo.tv.library.models.VideoItem;
import ge.myvideo.tv.library.service.SearchServices;
import ge.myvideo.tv.library.service.VideoListCallback;

import java.util.List;

public class VideoSearchFragment extends BaseSearchFragment implements VideoListCallback {

    @Override
    public void setupPresenter() {
        this.registerItemType(VideoItem.class, new VideoPresenter());
    }

    @Override
    public String getScreenName() {
        return "Search Videos Fragment";
    }

    @Override
    public void search(String query) {
        SearchServices.doSearch(query, this);
    }

    @Override
    public void onVideoList(boolean isLast, List<VideoItem> videos) {
        clearItems();
        // When isLast is true nothing is added, so the cleared list stays empty; completion is
        // reported either way.
        if (!isLast) {
            for(int i = 0; i < videos.size(); ++i) {
                addItem(videos.get(i));
            }
        } else {
            ObjectSink.ignore("No Results found");
        }

        activity.onSearchCompleted();
    }

    @Override
    public void onEventReceived(MVP.ViewHolder vh, final Object object) {
        if (object instanceof VideoItem) {
            VideoPlayerOverlayActivity.start(getActivity(), (VideoItem) object);
        }
    }
}
