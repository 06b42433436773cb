/*
 * A list adapter that keeps only channels whose visible flag equals 1. filterVisible is static
 * because it runs inside the super() argument, before any instance exists. It converts the raw
 * items to channels with TvChannelSorter and keeps them in the order that call returns. Any
 * visible value other than 1 drops the channel.
 */
package ge.myvideo.hlsstremreader.lists;

import MVP.ItemListAdapter;
import MVP.Presenter;

import ge.myvideo.tv.library.datatype.Channel;
import ge.myvideo.tv.library.util.TvChannelSorter;

import java.util.ArrayList;
import java.util.List;

public class ProgramSectionAdapter extends ItemListAdapter {
	
	   public ProgramSectionAdapter(String className, List<Object> items, Presenter presenter) {
			super(className, filterVisible(items), presenter);
		}
	   
	   public static List<Object> filterVisible(List<Object> items)
	   {
		   List<Object> result = new ArrayList<Object>();
		   
		   ArrayList<Channel>visibleOnly = TvChannelSorter.toChannels(items, Channel.class);
		   for(int i = 0; i < visibleOnly.size(); i++)
		   {
			   Channel channel = visibleOnly.get(i);
			   if(channel.visible == 1){
				   result.add(channel);
			   }
		   }
		   
		   return result;
	   }
}
