/*
 * Starts two JSON loads and hands their replies to response listeners: featured content from
 * endpoint 48, and one category from endpoint 49 with categoryId appended as is.
 */
package ge.myvideo.tv.library.service;

import ge.myvideo.tv.library.core.TvApplication;
import ge.myvideo.tv.library.util.JsonLoader;

public class ContentApi
{
    public static void fetchFeatured(ModelListCallback callback)
    {
        JsonLoader.loadJson(TvApplication.getUrl(48), 2, 3600, new ContestDashboardResponseListener(callback));
    }
    
    public static void fetchCategory(String categoryId, ModelCallback callback )
    {
        JsonLoader.loadJson(TvApplication.getUrl(49) + categoryId, 2, 3600, new ContestDataResponseListener(callback));
    }
}
