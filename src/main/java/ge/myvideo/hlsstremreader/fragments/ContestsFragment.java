/*
 * Shows featured contests as a list. Once the view exists, it fetches them through ContentApi and
 * the callback inserts them. Tapping a contest opens its theme detail screen.
 */
package ge.myvideo.hlsstremreader.fragments;

import android.os.Bundle;
import android.view.View;

import az.myvideo.mobile.R;

import ge.myvideo.hlsstremreader.activities.ThemeDetailActivity;
import ge.myvideo.hlsstremreader.presenters.ItemContestPresenter;
import ge.myvideo.tv.library.models.ItemContest;
import ge.myvideo.tv.library.service.ContentApi;

public class ContestsFragment extends MVP.BaseListFragment {

    @Override
    public String getScreenName() {
        return "Contests Browser Fragment";
    }

    @Override
    public void setupPresenter() {

       registerItemType(ItemContest.class, new ItemContestPresenter());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contests_browser;
    }

    @Override
    public int getRecyclerViewId() {
        return R.id.base_srv;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on each view creation, so recreating the view fetches the list again.
        loadContests();
    }

    @Override
    public void onEventReceived(MVP.ViewHolder itemViewHolder, Object data) {
        // Taps on anything other than a contest are ignored.
        if (data instanceof ItemContest) {
            ThemeDetailActivity.start(getActivity(), (ItemContest) data);

        }
    }

    void loadContests(){
        ContentApi.fetchFeatured(new ContestsCallback(this));
    }
}
