/*
 * Opens the upload screen in gallery mode, using the activity that hosts the given HomeFragment,
 * whenever the view it is attached to is clicked.
 */
package ge.myvideo.hlsstremreader.fragments;

import android.view.View;

import ge.myvideo.hlsstremreader.activities.UploadActivity;

class HomeGalleryClickListener implements View.OnClickListener {

    HomeGalleryClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    final HomeFragment homeFragment;

    @Override
    public void onClick(View v) {
        UploadActivity.startWithGallery(homeFragment.getActivity());
    }
}
