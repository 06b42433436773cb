package ge.myvideo.hlsstremreader.alphaPlayer.playback;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * The user agent the player sends with its requests: application label and version, then the
 * platform, e.g. "AppName/2.1 (Linux;Android 15)".
 */
public class ContextCapabilities {

    public static String from(Context context) {
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "?";
        }
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        return label + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
