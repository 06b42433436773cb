/*
 * Logging helpers and a network check. Only logError writes to the Android log, using the tag
 * "TVBOX" and the caller's tag as the message; the other log methods do nothing.
 */
package ge.myvideo.tv.library.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class AppUtils {

    public static void logValue(Object value) {

    }

    public static void logInfo(String tag, Object value) {

    }

    public static void logDebug(String tag, Object value) {

    }

    public static void logError(String tag, Exception ex) {
        Log.e("TVBOX", tag, ex);
    }

    public static boolean isNetworkAvailable() {
        // This needs TvApplication's app context. The result is false when there is no
        // connectivity service, no active network, or the active network is not connected.
        ConnectivityManager connectivityManager = (ConnectivityManager) TvApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isAvailable = false;
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

            if (networkInfo != null && networkInfo.isConnected()) {
                isAvailable = true;
            }
        }

        return isAvailable;
    }
}
