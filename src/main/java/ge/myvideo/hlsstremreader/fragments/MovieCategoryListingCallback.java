/*
 * Appends the loaded movie categories after any items already in the listing fragment's list, and
 * does nothing else with them.
 */
package ge.myvideo.hlsstremreader.fragments;

import ge.myvideo.tv.library.datatype.NamedItem;
import ge.myvideo.tv.library.service.CategoriesCallback;

import java.util.List;

class MovieCategoryListingCallback implements CategoriesCallback {

    MovieCategoryListingCallback(MovieCategoryListingFragment listingFragment) {
        this.listingFragment = listingFragment;
    }

    final MovieCategoryListingFragment listingFragment;

    @Override
    public void onCategoriesLoaded(List<NamedItem> videoNamedItems) {
        listingFragment.addItems(listingFragment.getItemCount(), videoNamedItems);
    }
}
