/*
 * Animator listener attached to the menu icon's grow-back animation. Its one override,
 * onAnimationStart, is empty, so it changes nothing.
 */
package ge.myvideo.hlsstremreader.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class HomeToggleAnimationListener extends AnimatorListenerAdapter {

    HomeToggleAnimationListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    final HomeFragment homeFragment;

    @Override
    public void onAnimationStart(Animator animation) {
    }

}
