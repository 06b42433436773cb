package ge.myvideo.hlsstremreader.rows;

import MVP.ItemListAdapter;
import MVP.Presenter;

import java.util.List;

/**
 * A titled row of a details screen, e.g. one movie bundle; passes its arguments through unchanged.
 */
public class SectionRow extends ItemListAdapter {

	public SectionRow(String title, List<Object> items, Presenter presenter) {
		super(title, items, presenter);
	}
}
