/*
 * A pager adapter that passes its class name, items and presenter to ItemListAdapter unchanged.
 */
package ge.myvideo.hlsstremreader.lists;

import MVP.ItemListAdapter;
import MVP.Presenter;

import java.util.List;

public class ChannelPagerAdapter extends ItemListAdapter {

	public ChannelPagerAdapter(String className, List<Object> items, Presenter presenter) {
		super(className, items, presenter);
	}

}
