/*
 * Consumes long presses on the floating action menu by returning true, without doing anything
 * else.
 */
package ge.myvideo.hlsstremreader.fragments;

import android.view.View;

class HomeLongClickListener implements View.OnLongClickListener {

    HomeLongClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    final HomeFragment homeFragment;

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
