/*
 * Receives the loaded video categories, logs each title and URL, and appends them to the end of
 * the category list fragment.
 */
package ge.myvideo.hlsstremreader.fragments;

import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.models.ItemVideoCategory;
import ge.myvideo.tv.library.service.CategoryListCallback;

import java.util.List;

class CategoryListingCallback implements CategoryListCallback {
    final CategoryListingFragment fragment;

    CategoryListingCallback(CategoryListingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCategoriesLoaded(List<ItemVideoCategory> categories) {
        for (ItemVideoCategory videoCategory : categories) {
            AppUtils.logInfo("VideoCategoryListingFragment", "onRecieveVideoCategories:  CAT : " + videoCategory.title + " URL: " + videoCategory.url);
        }
        // Inserting at the current item count keeps any rows already shown above the new
        // categories.
        fragment.addItems(fragment.getItemCount(), categories);
    }
}
