/*
 * A category browser for one contest section. newInstance stores the section URL and title as
 * arguments, which the parent's onCreate reads. The first load takes the section's videos and next
 * page already held by ThemeDetailActivity, found by title. Later load-more requests go through
 * the parent's network loading.
 */
package ge.myvideo.hlsstremreader.fragments;

import android.os.Bundle;

import az.myvideo.mobile.R;

import ge.myvideo.hlsstremreader.activities.ThemeDetailActivity;
import ge.myvideo.hlsstremreader.activities.VideoPlayerOverlayActivity;
import ge.myvideo.tv.library.models.ItemContestSection;
import ge.myvideo.tv.library.models.VideoItem;

public class ThemeVideoFragment extends VideoCategoryFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contest_video_browser;
    }

    @Override
    public int getRecyclerViewId() {
        return R.id.base_srv;
    }

    public static ThemeVideoFragment newInstance(ItemContestSection section) {
        ThemeVideoFragment fragment  = new ThemeVideoFragment();
        // These keys must match the ones VideoCategoryFragment.onCreate reads.
        Bundle bundle = new Bundle();
        bundle.putString("movieCategoryURL", section.url);
        bundle.putString("videoCategoryTITLE", section.title);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void loadThemeData() {
        showProgress();
        ThemeDetailActivity detailActivity = (ThemeDetailActivity) getActivity();
        ItemContestSection section = detailActivity.findSection(getCategoryTitle());
        // Nothing is added when no section has this title.
        if (section != null) {
            addItems(getItemCount(), section.videos);
            nextPage = section.nextPage;
            hideProgress();
        }
    }

    @Override
    public void loadCategory(String movieCategoryURL) {
        // An empty list means this is the first load, which is served from the activity's data
        // instead of the URL.
        if (getItemCount() == 0) {
            loadThemeData();
        } else {
            super.loadCategory(movieCategoryURL);
        }
    }

    @Override
    public void onEventReceived(MVP.ViewHolder itemViewHolder, Object data) {
        if (data instanceof VideoItem)
            VideoPlayerOverlayActivity.start(getActivity(), (VideoItem) data);
    }
}
