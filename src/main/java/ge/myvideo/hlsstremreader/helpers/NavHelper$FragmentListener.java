package ge.myvideo.hlsstremreader.helpers;

/**
 * NavHelper calls onShow after adding an overlay fragment and onHide after removing it.
 */
public interface NavHelper$FragmentListener {
        void onShow();

        void onHide();
    }
