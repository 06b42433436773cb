/*
 * Shows one video category as a paged list and opens the player when a video is tapped.
 * newInstance puts the category URL and title into the arguments, and onCreate reads them back.
 * onViewCreated loads the first page and turns on load-more. Each page request shows progress and
 * goes to VideoService with a CategoryLoadListener, which appends the results and saves
 * nextPageUrl; onMoreAsked follows that URL to fetch the next page.
 */
package ge.myvideo.hlsstremreader.fragments;

import android.os.Bundle;
import android.view.View;

import az.myvideo.mobile.R;

import ge.myvideo.hlsstremreader.activities.MainActivity;
import ge.myvideo.hlsstremreader.activities.VideoPlayerOverlayActivity;
import ge.myvideo.hlsstremreader.presenters.VideoPresenter;
import ge.myvideo.tv.library.models.VideoItem;
import ge.myvideo.tv.library.service.VideoService;

public class VideoBrowserFragment extends MVP.BaseListFragment {

    String categoryUrl;
    String categoryTitle;
    String nextPageUrl;

    public static VideoBrowserFragment newInstance(String categoryURL, String categoryTitle) {
        VideoBrowserFragment f = new VideoBrowserFragment();

        // These keys must match the ones read in onCreate.
        Bundle b = new Bundle();
        b.putString("movieCategoryURL", categoryURL);
        b.putString("videoCategoryTITLE", categoryTitle);
        f.setArguments(b);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.categoryUrl = getArguments().getString("movieCategoryURL");
        this.categoryTitle = getArguments().getString("videoCategoryTITLE");
    }

    @Override
    public String getScreenName() {
        return "Video Browser Fragment";
    }

    @Override
    public void setupPresenter() {
        this.registerItemType(VideoItem.class, new VideoPresenter());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_browser;
    }

    @Override
    public int getRecyclerViewId() {
        return R.id.base_srv;
    }

    @Override
    public void onEventReceived(MVP.ViewHolder vh, final Object object) {
        if (object instanceof VideoItem) {
            VideoPlayerOverlayActivity.start(getActivity(), (VideoItem) object);
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadCategory(this.categoryUrl);
        setupLoadMore();
    }

    public void loadCategory(String url) {
        showProgress();
        // Each request gets a new listener, and every page is appended at the end whichever URL it
        // came from.
        VideoService.getVideosPage(url, new CategoryLoadListener(this));
    }

    @Override
    public MainActivity getMainActivity() {
        // The MainActivity is the parent of the fragment's activity, not that activity itself; a
        // parent of any other type fails the cast.
        return (MainActivity) getActivity().getParent();
    }

    /**
     * Page counts are ignored. The next page is fetched from the URL saved by the previous
     * response, until the last page gave "empty".
     */
    @Override
    public void onMoreAsked(int page, int eventual, int total) {
        if (!this.nextPageUrl.equals("empty")) {
            loadCategory(this.nextPageUrl);
        } else disableLoadMore();
    }
}
