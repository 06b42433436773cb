/*
 * Turns a channels reply into the list of channels marked allowed, and always hands that list to
 * the callback, even when it is empty.
 */
package ge.myvideo.tv.library.service;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import ge.myvideo.tv.library.datatype.Channel;
import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.util.ResultCallback;

final class ChannelsResponse implements ResultCallback<JSONObject>
{
    final ChannelsCallback callback;
    
    ChannelsResponse( ChannelsCallback callback )
    {
        this.callback = callback;
    }

    @Override
    public void onResult(JSONObject param)
    {
        // all channels data
        final List<Channel> chans =  new ArrayList<>();
        // Without a "chans" key, the callback still gets an empty list.
        if(param.has("chans"))
        {
            JSONArray chanArr = param.optJSONArray("chans");
            for(int i=0;i<chanArr.length();i++)
            {
                final Channel c = Channel.fromJson( chanArr.optJSONObject(i) );
                // Only allowed equal to 1 is kept; allowed 0 or 2, for example, is logged by name
                // and dropped.
                if(c.allowed == 1)
                {
                    chans.add(c);
                }
                else
                {
                    AppUtils.logInfo("TvServices", "notallowed channel.getName() = " + c.getName());
                }
            }
        }
        
        callback.onChannels(chans);
    }
}
