package ge.myvideo.tv.library.service;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import ge.myvideo.tv.library.datatype.Movie;
import ge.myvideo.tv.library.util.ResultCallback;

final class ChannelArrayResponse implements ResultCallback<JSONArray>
{
    final ChannelListCallback callback;
    
    ChannelArrayResponse(ChannelListCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public void onResult(JSONArray param)
    {
        // An object with an "error" key as the first element marks the whole reply as failed, and
        // the callback gets a null list. An empty array gives an empty list.
        if( param.optJSONObject(0) != null && param.optJSONObject(0).has("error") )
        {
            callback.onChannelList(true, null);
        }
        else
        {
            List<Movie> stillWatchingList = new ArrayList<>();
            for(int i = 0; i < param.length(); i++)
            {
                try
                {
                    // Entries that fail to parse are logged and dropped, so the list can be
                    // shorter than the array.
                    Movie wb = Movie.fromJson(param.getJSONObject(i));
                    stillWatchingList.add(wb);
                }
                catch ( JSONException e )
                {
                    e.printStackTrace();
                }
            }
            callback.onChannelList(false, stillWatchingList);
        }
    }
}
