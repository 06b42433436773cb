/*
 * Reorders channels by a user order saved as JSON in default shared preferences. getSavedSortings
 * parses the stored names into ItemSortedChannel entries. sortChannels moves channels whose names
 * match to the front in that order, appends the rest, and writes each channel's new position into
 * sortIndex.
 */
package ge.myvideo.tv.library.util;

import android.preference.PreferenceManager;

import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.core.TvApplication;
import ge.myvideo.tv.library.datatype.Channel;
import ge.myvideo.tv.library.models.ItemSortedChannel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TvChannelSorter {

	/**
	 * Copies the input first because sortChannels removes matched items from the list it is given;
	 * every element must be a Channel or the cast throws.
	 */
	public static ArrayList<Channel> toChannels(List<Object> gridItems, Class<Channel> clazz) {
		ArrayList<Object> tempItems = new ArrayList<Object>();
		tempItems.addAll(gridItems);
		ArrayList<Object> sortedObject = sortChannels(tempItems);
		ArrayList<Channel> sortedChannels = new ArrayList<Channel>();
		for (Object object : sortedObject) {
			sortedChannels.add((Channel) object);
		}
		return sortedChannels;
	}

	public static ArrayList<Object> sortChannels(ArrayList<Object> tempItems) {
		ArrayList<Object> result = new ArrayList<Object>();
		ArrayList<Object> sortedChannels = new ArrayList<Object>();
		List<ItemSortedChannel> sortedChannelItems = TvChannelSorter.getSavedSortings();
		if (TvChannelSorter.getSavedSortings().size() > 0) {
			for (int i = 0; i < sortedChannelItems.size(); i++) {
				ItemSortedChannel item = sortedChannelItems.get(i);
				// Example: saved order [B, A] and channels [A, B, C] give [B, A, C] with sortIndex
				// 0, 1, 2.
				for (int j = 0; j < tempItems.size(); j++) {
					Channel nextEntry = (Channel) tempItems.get(j);
					String name = nextEntry.getName();
					if (item.chanName.equals(name)) {
						AppUtils.logInfo("TvChannelsSorter", "adding " + name);
						sortedChannels.add(nextEntry);
						// Removing the match keeps it out of the leftover channels appended
						// afterwards.
						tempItems.remove(j);
					}
				}
			}
			// Saved order first, then the channels that have no saved position
			result.addAll(sortedChannels);
			result.addAll(tempItems);
			AppUtils.logInfo("TvChannelsSorter", "sortTvChannels() returned modified list");
			tempItems = result;
			for (int i = 0; i < tempItems.size(); i++) {
				((Channel) tempItems.get(i)).sortIndex = i;
			}
		} else {
			// Without a saved order the list comes back as given, and sortIndex is left unchanged.
			AppUtils.logInfo("TvChannelsSorter", "sortTvChannels() returned original list");
		}
		return tempItems;
	}

	public static List<ItemSortedChannel> getSavedSortings() {
		List<ItemSortedChannel> listOfSortedChannels = new ArrayList<ItemSortedChannel>();
		try {
			JSONObject jObj = new JSONObject(getSavedSortingsJson());
			// Reads the array under "savedSortings", the same key that names the preference
			// itself.
			JSONArray jsonArray = jObj.optJSONArray("savedSortings");
			for (int i = 0; i < jsonArray.length(); i++) {
				listOfSortedChannels.add(ItemSortedChannel.fromJson(jsonArray.optJSONObject(i)));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		AppUtils.logInfo("TvChannelsSorter", "getSortedChannelItems() returned: " + listOfSortedChannels.size());
		return listOfSortedChannels;
	}


	private static String getSavedSortingsJson() {
		// With nothing saved, this default parses to an empty list.
		String savedSotedChValues = PreferenceManager.getDefaultSharedPreferences(TvApplication.getAppContext()).getString("savedSortings", "{\"savedSortings\":[]}");
		AppUtils.logInfo("TvChannelsSorter", "getSavedSortingsJsonString() returned: " + savedSotedChValues);
		return savedSotedChValues;
	}
}
