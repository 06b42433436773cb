package ge.myvideo.hlsstremreader.activities;

import android.view.View;

import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.service.UploadApi;

/**
 * Upload button: sends the title, description, category and privacy of the prepared video. The
 * answer reaches the activity's onDetails, which then starts the file upload.
 */
class SubmitClickListener implements View.OnClickListener {
    final UploadActivity activity;

    SubmitClickListener(UploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String title = activity.et_title.getText().toString();
        String desc = activity.et_desc.getText().toString();
        // status 1 is public, 0 private; adult content is never flagged here.
        int status = "private".equals(activity.privacy) ? 0 : 1;
        AppUtils.logInfo("UploadActivity", "submit videoId = " + activity.videoId + ", category = " + activity.categoryId + ", privacy = " + activity.privacy);
        UploadApi.updateVideoData(activity.videoId, title, desc, String.valueOf(activity.categoryId), status, 0, activity);
    }
}
