package ge.myvideo.hlsstremreader.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that starts camera capture on the upload screen.
 */
class UploadCameraClickListener extends DebouncingOnClickListener {
  final UploadActivity$$ViewBinder viewBinder;

  final UploadActivity target;

  UploadCameraClickListener(UploadActivity$$ViewBinder viewBinder, UploadActivity target) {
    this.viewBinder = viewBinder;

    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.captureCamera();
  }
}
