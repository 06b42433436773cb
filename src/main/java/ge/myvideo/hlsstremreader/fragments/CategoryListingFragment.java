/*
 * Lists video categories. Once the view is created, it requests the categories from VideoService,
 * and the callback appends them. Categories and string titles each get their own presenter, and a
 * tapped item is handed to the category host to open.
 */
package ge.myvideo.hlsstremreader.fragments;

import android.os.Bundle;
import android.view.View;

import az.myvideo.mobile.R;

import ge.myvideo.hlsstremreader.presenters.CategoryItemPresenter;
import ge.myvideo.hlsstremreader.presenters.SectionTitlePresenter;
import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.models.ItemVideoCategory;
import ge.myvideo.tv.library.service.VideoService;

public class CategoryListingFragment extends MVP.BaseListFragment {
    
    @Override
    public String getScreenName() {
        return "Video Category Listing Fragment";
    }
    
    @Override
    public void setupPresenter() {
        // Each model class maps to the presenter that binds it; entries of other classes have no
        // presenter registered here.
        registerItemType(ItemVideoCategory.class, new CategoryItemPresenter());
        registerItemType(String.class, new SectionTitlePresenter());
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.fragment_category_listing;
    }
    
    @Override
    public int getRecyclerViewId() {
        return R.id.base_srv;
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        VideoService.getCategories(new CategoryListingCallback(this));
    }
    
    @Override
    public void onEventReceived(MVP.ViewHolder itemViewHolder, Object data) {
        // Only category rows are expected to raise events here; any other data type fails this
        // cast.
        ItemVideoCategory videoCategory = (ItemVideoCategory) data;
        AppUtils.logInfo("VideoCategoryListingFragment", videoCategory.getTitle());
        getCategoryHost().showVideoCategory(videoCategory);
    }
}
