/*
 * Receives the ItemList entry that was clicked; LoadMoreClickListener calls it with the item it
 * was built with.
 */
package ge.myvideo.hlsstremreader.presenters;

import ge.myvideo.tv.library.models.sections.ItemList;

public interface ItemClickListener {
	public void onItemClicked(ItemList item);
}
