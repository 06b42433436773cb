/*
 * Parses a program search reply into one ScheduleItem for the callback.
 */
package ge.myvideo.tv.library.service;

import java.text.ParseException;

import org.json.JSONObject;

import ge.myvideo.tv.library.datatype.ScheduleItem;
import ge.myvideo.tv.library.util.ResultCallback;

final class ProgramResponse implements ResultCallback<JSONObject>
{
    final ProgramCallback callback;
    
    ProgramResponse( ProgramCallback callback )
    {
        this.callback = callback;
    }
    
    @Override
    public void onResult(JSONObject param)
    {
        // If parsing throws ParseException, only the stack trace is printed, and the callback is
        // never called.
        try
        {
            final ScheduleItem item = new ScheduleItem( param );
            callback.onProgram(item);
        }
        catch ( ParseException e )
        {
            e.printStackTrace();
        }
    }
}
