/*
 * Pages through the program sections held by a DVRView, one ProgramSectionFragment per section,
 * titled by the section key. A page comes from the inherited cache when it is still live;
 * otherwise a new fragment is bound to the section at that position.
 */
package ge.myvideo.hlsstremreader.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import ge.myvideo.hlsstremreader.customViews.DVRView;
import ge.myvideo.hlsstremreader.fragments.ProgramSectionFragment;

public class DvrPagerAdapter extends CachedFragmentPagerAdapter {
    DVRView dvrView;

    public DvrPagerAdapter(FragmentManager fm, DVRView dvrView) {
        super(fm);
        this.dvrView = dvrView;
    }

    @Override
    public Fragment getItem(int position) {

        Fragment chatFragment = getCachedFragment(position);
        // A fresh fragment is made only for positions that the cache no longer holds.
        if (chatFragment == null) {
            /* UI needs to be rebuilt... */
            chatFragment = new ProgramSectionFragment();
            ((ProgramSectionFragment) chatFragment).setSection(dvrView.programSections.get(position));
        }

        return chatFragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager rebuild every page on a data change.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        // A null section list gives an empty pager rather than an error.
        if (this.dvrView.programSections != null)
            return this.dvrView.programSections.size();
        return 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return dvrView.programSections.get(position).getKey();
    }
}
