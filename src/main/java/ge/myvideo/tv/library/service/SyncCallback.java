/*
 * Receives the parts of a sync reply: server time, three VAST addresses, then version and alert
 * details.
 */
package ge.myvideo.tv.library.service;

public interface SyncCallback
{
    
    void onServerTime(String string);
    void onVastUrls( String vastChannelUrl, String vastMovieUrl, String vastVideoUrl );
    public void onSyncInfo(boolean result, int latestVersion, String alertNotification, String appUri);
}
