package ge.myvideo.hlsstremreader.activities;

import android.view.View;

import ge.myvideo.tv.library.service.UploadApi;

/**
 * OK button shown once the server has answered the upload: the upload is over, so the uploading
 * flag is cleared before the screen closes.
 */
class CloseClickListener implements View.OnClickListener {
    final UploadActivity activity;

    CloseClickListener(UploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UploadApi.setUploading(false);
        activity.finish();
    }
}
