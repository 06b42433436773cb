/*
 * Shows one ThemeVideoFragment page per contest section added through addSection, in insertion
 * order. Each getItem call builds a new fragment from the section at that position. Titles come
 * from the section's title, and count and title lookups are logged.
 */
package ge.myvideo.hlsstremreader.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import ge.myvideo.hlsstremreader.fragments.ThemeVideoFragment;
import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.models.ItemContestSection;

import java.util.ArrayList;
import java.util.List;

public class ThemesPagerAdapter extends FragmentStatePagerAdapter {

    @Override
    public Fragment getItem(int position) {
        return getSectionFragment(position);
        }

    /**
     * Filled only by addSection; nothing removes entries, so a section keeps its position once
     * added.
     */
    List<ItemContestSection> sections = new ArrayList<ItemContestSection>();
    public ThemesPagerAdapter(FragmentManager fm){
        super(fm);
    }
    public void addSection(ItemContestSection section){
        AppUtils.logInfo("ThemesAdapter", "addFragment() called with: section = [" + section + "]");
        sections.add(section);
    }

    public ThemeVideoFragment getSectionFragment(int position) {
        // Creates a new instance on every call, carrying the section's url and title in its
        // arguments.
        return ThemeVideoFragment.newInstance(
              sections.get(position)
        );
    }

    @Override
    public int getCount() {
        int count = sections.size();
        AppUtils.logInfo("ThemesAdapter", "getCount() returned: " + count);
        return count;
        }

    @Override
    public CharSequence getPageTitle(int position) {
        String title = sections.get(position).title;
        AppUtils.logInfo("ThemesAdapter", "getPageTitle() returned: " + title);
        return title;
    }
    }
