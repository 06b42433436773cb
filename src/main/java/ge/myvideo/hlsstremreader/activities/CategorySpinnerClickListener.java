package ge.myvideo.hlsstremreader.activities;

import android.view.View;

/**
 * A tap on the category spinner opens the category dialog.
 */
class CategorySpinnerClickListener implements View.OnClickListener {
    final UploadActivity activity;

    CategorySpinnerClickListener(UploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showCategoryDialog();
    }
}
