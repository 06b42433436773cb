/*
 * Application base that builds shared services at startup and hands them out through static
 * getters. onCreate first runs the subclass's initDependencies, then initServices, which sets the
 * app context, a Volley queue over OkHttpStack, an image loader, Glide and drawer image settings,
 * the AppResources and the SharedPreferences; only after that is the analytics tracker created.
 * The static getters return null until initServices has run. The app also acquires a
 * high-performance Wi-Fi lock at startup.
 */
package ge.myvideo.tv.library.bases;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.wifi.WifiManager;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.bumptech.glide.MemoryCategory;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Logger;
import com.google.android.gms.analytics.Tracker;
import com.mikepenz.materialdrawer.util.DrawerImageLoader;

import ge.myvideo.tv.library.core.AppInitializer;
import ge.myvideo.tv.library.core.AppResources;
import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.util.BitmapCache;
import ge.myvideo.tv.library.util.GlideDrawerImageLoader;

public abstract class BaseApplication extends Application
{
    protected static RequestQueue   requestQueue;
    protected static ImageLoader    imageLoader;
    protected static Context        appContext;
    protected static AppResources appSettings;
    protected static SharedPreferences preferences;
    /**
     * 1 by default; set to 0 for one package name before AppResources and the preferences name use
     * it.
     */
    protected int flavor = 1;
    protected boolean debugMode = false;

    /**
     * Returns null until onCreate has created the tracker, and BaseActivity.sendScreenView calls
     * methods on it.
     */
    synchronized public Tracker getTracker()
    {

        return tracker;
    }

    protected abstract void initDependencies();
    
    @Override
    public void onCreate()
    {
        super.onCreate();
        // Runs before initServices, so the subclass's dependencies exist before
        // AppInitializer.initialize is called.
        initDependencies();
        initServices();
        GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
        // Set detailed log level.
        analytics.getLogger().setLogLevel(Logger.LogLevel.VERBOSE);
        // Set tracker for google analytics
        tracker = analytics.newTracker("UA-000000-0");
        
        //acquire wifi lock
        WifiManager wm = (WifiManager) getSystemService(Context.WIFI_SERVICE);
        wm.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "LockTag").acquire();
    }
    
    private Tracker tracker;

    protected void initServices()
    {
        appContext = getApplicationContext();
        requestQueue = Volley.newRequestQueue(
                    appContext.getApplicationContext(), new OkHttpStack());
        imageLoader = new ImageLoader(requestQueue, new BitmapCache());
        Glide.get(appContext).setMemoryCategory(MemoryCategory.HIGH);
        DrawerImageLoader.init(new GlideDrawerImageLoader());
        
        if(appContext.getPackageName().equals("az.myvideo.tv"))
        {
            flavor = 0;
        }
        
        appSettings = new AppResources(flavor, debugMode, appContext);
        
        // Combines flavor and debugMode, so each pair gets its own preferences file; flavor 0 with
        // debugMode false gives a name starting with "0" and ending with "false".
        String sharedPreferencesName = flavor + "myvideotv" + debugMode;
        
        AppUtils.logValue("sharedPreferencesName = " + sharedPreferencesName);
        
        preferences = appContext.getSharedPreferences( sharedPreferencesName, Context.MODE_PRIVATE );
        // Runs last, once the preferences and AppResources exist.
        AppInitializer.initialize();
    }

    public static RequestQueue getRequestQueue()
    {
        return requestQueue;
    }

    public static Context getAppContext()
    {
        return appContext;
    }

    public void onRequestFinished(VolleyError error)
    {

    }

    public static String getUrl(int code)
    {
        // Looks up an endpoint address by number through AppResources.getUrl.
        return appSettings.getUrl(code);
    }
    
    public static Typeface getTypeface(int code) {
        return appSettings.getTypeface(code);
    }
    
    public static SharedPreferences getPreferences() {
        return preferences;
    }
}
