package ge.myvideo.hlsstremreader.activities;

import android.view.ViewTreeObserver;

/**
 * Hides the floating media controller while the upload form scrolls, so it does not cover the
 * fields. Before a video is shown there is no controller yet.
 */
class ScrollHideListener implements ViewTreeObserver.OnScrollChangedListener {
    final UploadActivity activity;

    ScrollHideListener(UploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChanged() {
        if (activity.mediaController != null) {
            activity.mediaController.hide();
        }
    }
}
