/*
 * Shows a list of VideoDownload entries handed over in the fragment arguments, laid out in one
 * column. newInstance wraps the list with Parceler, and onViewCreated unwraps it, appends it and
 * notifies the new range. A click passes the chosen entry to the hosting
 * VideoChannelBrowserOverlayActivity so it can switch to the matching tab.
 */
package ge.myvideo.hlsstremreader.fragments;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import az.myvideo.mobile.R;

import MVP.BaseListFragment;
import MVP.ViewHolder;

import ge.myvideo.hlsstremreader.activities.VideoChannelBrowserOverlayActivity;
import ge.myvideo.hlsstremreader.presenters.PlaylistItemPresenter;
import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.datatype.VideoDownload;

import java.util.List;

import org.parceler.Parcels;

public class PlaylistFragment extends BaseListFragment {

    public PlaylistFragment() {
        // Required empty public constructor
    }

    public static PlaylistFragment newInstance(List<VideoDownload> list) {
        Bundle args = new Bundle();
        // A plain List cannot go into a Bundle, so Parcels.wrap turns it into a Parcelable that
        // Parcels.unwrap reverses in onViewCreated.
        args.putParcelable("list", Parcels.wrap(list));
        PlaylistFragment fragment = new PlaylistFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getScreenName() {
        return "PlayList Fragment";
    }

    @Override
    public void setupList() {

    }

    @Override
    public void setupPresenter() {
        registerItemType(VideoDownload.class, new PlaylistItemPresenter());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_playlist_listing;
    }

    @Override
    public int getRecyclerViewId() {
        return R.id.base_srv;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<VideoDownload> list = Parcels.unwrap(getArguments().getParcelable("list"));
        addItems(getItemCount(), list);
        // The start is the count after appending minus the number appended: with 2 items already
        // present and 3 added, the count is 5 and positions 2 to 4 are notified.
        notifyRangeChanged(getItemCount() - list.size(),list.size());
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // A span count of 1 lays the grid out as one column.
        return new GridLayoutManager(getActivity(), 1);
    }

    @Override
    public void onEventReceived(ViewHolder itemViewHolder, Object item) {
        VideoDownload vd = (VideoDownload) item;
        AppUtils.logInfo("PlaylistListingFragment", vd.url);
        // The cast means this fragment must be hosted by VideoChannelBrowserOverlayActivity, and
        // any other host throws ClassCastException here.
        VideoChannelBrowserOverlayActivity overlayActivity = (VideoChannelBrowserOverlayActivity) getActivity();
        overlayActivity.selectTab(vd);

    }
}
