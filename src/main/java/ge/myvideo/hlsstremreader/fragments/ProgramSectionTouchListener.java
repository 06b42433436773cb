/*
 * Forwards every touch on the program list to the fragment's overlay listener and returns false,
 * so the touch is not consumed and the list still scrolls and handles taps.
 */
package ge.myvideo.hlsstremreader.fragments;

import android.view.MotionEvent;
import android.view.View;

class ProgramSectionTouchListener implements View.OnTouchListener {

    final ProgramSectionFragment fragment;

    ProgramSectionTouchListener(ProgramSectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        this.fragment.overlayListener.onOverlayTouched();
        return false;
    }
}
