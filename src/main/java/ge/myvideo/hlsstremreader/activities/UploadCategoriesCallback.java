package ge.myvideo.hlsstremreader.activities;

import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.models.ItemVideoCategory;
import ge.myvideo.tv.library.service.CategoryListCallback;
import ge.myvideo.tv.library.service.UploadApi;

import java.util.List;

/**
 * Receives the upload categories: they fill the category dialog, then the upload is prepared
 * with mode as its video_status. The prepare answer reaches the activity's onSuccess or onError.
 */
class UploadCategoriesCallback implements CategoryListCallback {
    final UploadActivity activity;
    final String mode;

    UploadCategoriesCallback(UploadActivity activity, String mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onCategoriesLoaded(List<ItemVideoCategory> categories) {
        AppUtils.logInfo("UploadActivity", "categories loaded: " + categories.size());
        activity.categories.clear();
        activity.categories.addAll(categories);
        UploadApi.uploadVideo(mode, activity);
    }
}
