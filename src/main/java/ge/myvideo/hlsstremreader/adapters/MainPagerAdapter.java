/*
 * Serves two fixed search pages: videos at position 0 and movies at position 1. Both fragments are
 * created once in the constructor and handed back on each getItem call. Page titles come from
 * string resources for the same two positions.
 */
package ge.myvideo.hlsstremreader.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import az.myvideo.mobile.R;

import ge.myvideo.hlsstremreader.fragments.BaseSearchFragment;
import ge.myvideo.hlsstremreader.fragments.MovieSearchFragment;
import ge.myvideo.hlsstremreader.fragments.VideoSearchFragment;

/**
 * Provides the appropriate {@link BaseSearchFragment} for a view pager.
 */
public class MainPagerAdapter extends FragmentStatePagerAdapter {

    private final Context context;
    VideoSearchFragment videosFragment;
    MovieSearchFragment moviesFragment;

    public MainPagerAdapter(Context context, FragmentManager fm){
        super(fm);
        this.context =context;
        videosFragment = new VideoSearchFragment();
        moviesFragment = new MovieSearchFragment();
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 or 1 yields null; getCount keeps the pager to those two
        // positions.
        BaseSearchFragment f = null;

        if (position == 0) {
            f = videosFragment;
        }

        if (position == 1) {
            f = moviesFragment;
        }

        return f;
    }

    @Override
    public int getItemPosition(Object object) {
        // Maps the two search fragments back to their fixed positions, so the pager keeps them in
        // place after a data change; any other object is dropped.
        if (object instanceof VideoSearchFragment)
            return 0;
        if (object instanceof MovieSearchFragment)
            return 1;
        else
            return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions outside 0 and 1 give an empty title.
        String title = "";
        if (position == 0)
            title = this.context.getString(R.string.videos);


        if (position == 1)
            title = this.context.getString(R.string.movies);

        return title;
    }

}
