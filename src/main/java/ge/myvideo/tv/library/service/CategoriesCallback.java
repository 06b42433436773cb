/*
 * Receives the category list that CategoriesListener builds from a loaded JSON array.
 */
package ge.myvideo.tv.library.service;

import ge.myvideo.tv.library.datatype.NamedItem;

import java.util.List;

public interface CategoriesCallback {
    void onCategoriesLoaded(List<NamedItem> parentCategoryArray);
}
