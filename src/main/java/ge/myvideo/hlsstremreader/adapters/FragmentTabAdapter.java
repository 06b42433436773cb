/*
 * Backs a view pager with a caller-supplied list of FragmentItem tabs, taking each page's fragment
 * and title from the tab at the same position.
 */
package ge.myvideo.hlsstremreader.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import ge.myvideo.hlsstremreader.FragmentItem;

import java.util.List;

/**
 * Provides the appropriate {@link Fragment} for a view pager.
 */
public class FragmentTabAdapter extends FragmentStatePagerAdapter {

    List<FragmentItem> tabs;

    public FragmentTabAdapter(FragmentManager fm, List<FragmentItem> tabs) {
        super(fm);
        this.tabs = tabs;
    }

    @Override
    public Fragment getItem(int position) {
        return tabs.get(position).getFragment();
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page is reported as gone on a data change, so changes to the shared tabs list
        // rebuild all pages.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).getTitle();
    }
}
