package ge.myvideo.hlsstremreader.activities;

import android.view.View;

import com.alexbbb.uploadservice.UploadService;

import ge.myvideo.tv.library.service.UploadApi;

/**
 * Cancel button of the running upload: stops it, clears the uploading flag so the next visit
 * starts a new upload, and closes the screen.
 */
class CancelUploadClickListener implements View.OnClickListener {
    final UploadActivity activity;

    CancelUploadClickListener(UploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UploadService.stopCurrentUpload();
        UploadApi.setUploading(false);
        activity.finish();
    }
}
