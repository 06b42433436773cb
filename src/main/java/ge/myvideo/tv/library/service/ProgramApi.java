package ge.myvideo.tv.library.service;

import ge.myvideo.tv.library.core.TvApplication;
import ge.myvideo.tv.library.util.JsonLoader;

public class ProgramApi
{
    
    public static void fetchChannels(ChannelsCallback callback)
    {
        JsonLoader.loadJson(TvApplication.getUrl(1), 2, 60, new ChannelsResponse(callback));
    }
    
    public static void searchPrograms(String url, ProgramCallback callback)
    {
        // url is used as the whole URL, and only spaces are escaped; for example, "a b" becomes
        // "a%20b".
        JsonLoader.loadJson(url.replace(" ", "%20"), 2, 60, new ProgramResponse(callback));
    }
    
    public static void fetchSchedule(String id, ScheduleCallback callback)
    {
        // id is appended to the schedule URL and also stored on every Program that is built.
        JsonLoader.loadJson(TvApplication.getUrl(17) + id, 2, 60, new ScheduleResponse(id, callback));
    }
}
