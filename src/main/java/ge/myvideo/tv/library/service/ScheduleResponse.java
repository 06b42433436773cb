/*
 * Builds a channel's schedule from three parallel arrays in the reply, one CachedItemList per day:
 * "sections" gives the day count, "prog" holds each day's programs, and "sections_smart" holds
 * each day's timestamp. Each program is tagged with the channel id given at construction, and any
 * program airing now by server time is marked. The callback always gets the list, which is empty
 * when "sections_smart" is missing.
 */
package ge.myvideo.tv.library.service;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import ge.myvideo.tv.library.datatype.Program;
import ge.myvideo.tv.library.helpers.LocalizedDateFormat;
import ge.myvideo.tv.library.helpers.ServerClock;
import ge.myvideo.tv.library.models.CachedItemList;
import ge.myvideo.tv.library.util.ResultCallback;

final class ScheduleResponse implements ResultCallback<JSONObject>
{
    final ScheduleCallback callback;
    final String channel;
    
    ScheduleResponse( String channel, ScheduleCallback callback )
    {
        this.channel = channel;
        this.callback = callback;
    }

    @Override
    public void onResult(JSONObject param)
    {
        final List<CachedItemList> sections = new ArrayList<>();
        
        // program list
        if(param.has("sections_smart"))
        {
            final JSONArray secObjs = param.optJSONArray("sections");
            final JSONArray progSecObjs = param.optJSONArray("prog");
            final JSONArray secSmartObjs = param.optJSONArray("sections_smart");
            
            // The number of days, taken from sections.
            final int dayCount = secObjs.length();
            
            for(int i = 0; i < dayCount; i++)
            {
                final List<Program> dataList = new ArrayList<Program>();
                final JSONArray currentProgList = progSecObjs.optJSONArray(i);
                final JSONObject smartDate = secSmartObjs.optJSONObject(i);
                final long pDateTs = smartDate.optLong("date_ts");
                
                for(int p = 0; p < currentProgList.length(); p++)
                {
                    final JSONObject progData= currentProgList.optJSONObject(p);
                    // Any "&quot;" entity in a program name is turned back into a double quote.
                    final Program prog = new Program(
                                progData.optInt("prog_id"),
                                progData.optString("prog_name").replace("&quot;", "\""),                        
                                progData.optString("prog_start_seek"),
                                progData.optString("prog_end"),
                                channel);
                    // Server time is read again for each program, and both bounds are exclusive; a
                    // program from 10:00 to 11:00 is marked at 10:30 but not at exactly 10:00.
                    final long current = ServerClock.getCurrentServerTime().getTime();
                    if(prog.getEnd() != null && current > prog.getStart().getTime() && current < prog.getEnd().getTime())
                    {
                        prog.setReminderSet(true);
                    }
                    
                    dataList.add(prog);
                }
                // The title formats date_ts as the day number, the full month name, a separator
                // symbol and the short weekday; date_ts is also stored with the section.
                final CachedItemList section = new CachedItemList(LocalizedDateFormat.format(pDateTs, "d MMMM \u25cf EEE"), dataList, pDateTs);
                sections.add(section);
            }
        }
        callback.onSchedule(sections);
    }
}
