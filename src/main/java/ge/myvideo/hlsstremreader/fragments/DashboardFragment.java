/*
 * Builds the video dashboard: loadData shows progress and requests sections, and the callback
 * calls addRow for each one. Each row shows a title, a first batch of videos and then the row
 * object itself, which the load-more presenter draws. Clicking that entry calls onItemClicked,
 * which moves up to three more videos from the row into the list. Tapped videos open in the player
 * host when one is present.
 */
package ge.myvideo.hlsstremreader.fragments;

import android.os.Bundle;
import android.view.View;

import az.myvideo.mobile.R;

import ge.myvideo.hlsstremreader.presenters.ItemClickListener;
import ge.myvideo.hlsstremreader.presenters.LoadMorePresenter;
import ge.myvideo.hlsstremreader.presenters.SectionTitlePresenter;
import ge.myvideo.hlsstremreader.presenters.VideoPresenter;
import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.models.VideoItem;
import ge.myvideo.tv.library.models.sections.ItemList;
import ge.myvideo.tv.library.service.VideoService;

import java.util.ArrayList;
import java.util.List;

public class DashboardFragment extends MVP.BaseListFragment implements ItemClickListener {
    
    @Override
    public String getScreenName() {
        return "Video Dashboard Fragment";
    }
    
    @Override
    public void setupPresenter() {
        // The mapping per class decides which presenter draws each list entry; ItemList entries
        // become load-more entries that report clicks back to this fragment.
        registerItemType(VideoItem.class, new VideoPresenter());
        registerItemType(String.class, new SectionTitlePresenter());
        registerItemType(ItemList.class, new LoadMorePresenter(this));
        registerItemType(String.class, new SectionTitlePresenter());
        
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_srv;
    }
    
    @Override
    public int getRecyclerViewId() {
        return R.id.base_srv;
    }
    
    @Override
    public void onRefresh() {
    }
    
    @Override
    public void onEventReceived(MVP.ViewHolder itemViewHolder, Object data) {
        
        if (data instanceof VideoItem && getPlayerHost() != null)
            getPlayerHost().showVideoPlayerFragment((VideoItem) data);
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData();
    }
    
    /**
     * Layout per section is title, then up to getItemsToDisplay items, then the row as the load-more
     * entry.
     */
    public void addRow(ItemList row) {
        // Start of this section, used afterwards to refresh the entries just added.
        int pos = getItemCount();
        appendItem(row.getTitle());
        
        List<Object> subrowItems = new ArrayList<>();
        
        // Walks up to getItemsToDisplay indices and skips those past the end of the list: with 5
        // to display and 3 items, all 3 are added.
        for (int i = 0; i < row.getItemsToDisplay(); i++) {
            if (row.getItems().size() > i) {
                Object item = row.getItems().get(i);
                AppUtils.logInfo("BSS", row.getItems());
                subrowItems.add(item);
            }
        }
        addItems(getItemCount(), subrowItems);
        // Shown items leave the row, so the load-more entry holds only what is still unshown.
        row.getItems().removeAll(subrowItems);
        appendItem(row);
        notifyRangeChanged(pos, row.getItemsToDisplay());
    }
    
    public void loadData() {
        AppUtils.logInfo("VideoDashboardFragment", "getData() called with: ");
        showProgress();
        VideoService.getSections(new DashboardDataCallback(this));
    }
    
    @Override
    public void onItemClicked(ItemList row) {
        
        // The index returned by addItem is where the new videos are inserted.
        int inserted = addItem(row);
        
        // At most three videos are taken per click: 7 remaining gives 3, and 2 remaining gives 2.
        int min = Math.min(3, row.getItems().size());
        
        List<Object> subrowItems = new ArrayList<>();
        
        // Taken items are removed, so the next one is always at the same index
        int index = 0;
        for (int i = 0; i < min; i++) {
            if (row.getItems().size() > index) {
                Object item = row.getItems().get(index);
                if (item != null) {
                    subrowItems.add(item);
                    row.getItems().remove(index);
                } else {
                    // A null entry is stepped over and left in the row, and it still uses up one
                    // of the attempts.
                    index++;
                }
            }
        }
        
        // When nothing was taken, the list is left untouched.
        if (subrowItems.size() > 0) {
            addItems(inserted, subrowItems);
            notifyRangeChanged(inserted, subrowItems.size());
            // The row is passed to addItem again, and the position it returns is refreshed as a
            // single entry, redrawing the load-more item.
            notifyRangeChanged(addItem(row), 1);
        }
        
        
    }
}
