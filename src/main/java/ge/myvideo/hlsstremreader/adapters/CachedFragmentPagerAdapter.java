/*
 * Keeps a record, by position, of the fragments that a state pager adapter currently has live, so
 * subclasses can reuse an existing page from getItem. instantiateItem stores each fragment the
 * base class returns, and destroyItem drops it before the base call. As a result,
 * getCachedFragment only returns pages that are still instantiated.
 */
package ge.myvideo.hlsstremreader.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

public abstract class CachedFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private SparseArray<Fragment> cachedFragments = new SparseArray<Fragment>();

    public CachedFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        cachedFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The entry is removed before the base call, so the cache entry goes even when destroying
        // the page fails.
        cachedFragments.remove(position);
        try {
            super.destroyItem(container, position, object);
        } catch (Exception e) {
            // Errors while destroying the page are ignored
        }
    }

    public Fragment getCachedFragment(int position) {
        return cachedFragments.get(position);
    }
}
