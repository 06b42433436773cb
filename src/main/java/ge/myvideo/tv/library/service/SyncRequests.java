/*
 * Starts the sync: loads endpoint 7 as JSON and hands the reply to SyncResponse for the given
 * callback.
 */
package ge.myvideo.tv.library.service;

import ge.myvideo.tv.library.core.TvApplication;
import ge.myvideo.tv.library.util.JsonLoader;

public class SyncRequests
{
	public static void requestSync(SyncCallback synchandler)
	{
		JsonLoader.loadJson(TvApplication.getUrl(7), 2, 60, new SyncResponse(synchandler));
	}
}
