package ge.myvideo.hlsstremreader.activities;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import ge.myvideo.tv.library.core.AppUtils;

/**
 * Handles a pick in the category dialog: the dialog lists the categories in order, so which is
 * the index of the chosen one. Its name goes on the spinner.
 */
class CategorySelectListener implements MaterialDialog.ListCallbackSingleChoice {
    final UploadActivity activity;

    CategorySelectListener(UploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        AppUtils.logInfo("UploadActivity", "category selected: " + text);
        activity.categoryId = activity.categories.get(which).id;
        activity.niceSpinner.setText(text);
        // true accepts the choice.
        return true;
    }
}
