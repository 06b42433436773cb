package ge.myvideo.hlsstremreader;

import android.support.v4.app.Fragment;

/**
 * A page of a tab pager: the fragment and the title its tab shows.
 */
public class FragmentItem {
    private final String title;
    private final Fragment fragment;

    public FragmentItem(String title, Fragment fragment) {
        this.title = title;
        this.fragment = fragment;
    }

    /**
     * A page without a tab title; the title is "".
     */
    public FragmentItem(Fragment fragment) {
        this("", fragment);
    }

    public String getTitle() {
        return title;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
