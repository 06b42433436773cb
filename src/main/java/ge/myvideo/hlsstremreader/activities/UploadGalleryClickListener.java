package ge.myvideo.hlsstremreader.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that opens gallery selection on the upload screen.
 */
class UploadGalleryClickListener extends DebouncingOnClickListener {
  final UploadActivity$$ViewBinder viewBinder;

  final UploadActivity target;

  UploadGalleryClickListener(UploadActivity$$ViewBinder viewBinder, UploadActivity target) {
    this.viewBinder = viewBinder;

    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.chooseFromGallery();
  }
}
