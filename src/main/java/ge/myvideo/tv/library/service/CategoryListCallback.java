package ge.myvideo.tv.library.service;

import ge.myvideo.tv.library.models.ItemVideoCategory;

import java.util.List;

/**
 * Receives the video categories in response order.
 */
public interface CategoryListCallback {
    void onCategoriesLoaded(List<ItemVideoCategory> categories);
}
