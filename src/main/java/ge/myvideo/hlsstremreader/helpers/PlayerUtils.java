/*
 * Decides whether to use the Exo player from the device API level and a stored preference flag,
 * which reportProblematicExo sets permanently with a synchronous commit.
 */
package ge.myvideo.hlsstremreader.helpers;

import android.os.Build;

import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.core.TvApplication;

public class PlayerUtils {

    private static final String PROBLEMATIC_EXO = "problematic_exo";

    public static boolean shouldUseExo(int targetSDKAPI) {
        int apiIndex = Build.VERSION.SDK_INT;
        // With a target of 21, API 22 and up returns true, API 21 returns true unless the flag is
        // set, and API 20 or below returns false.
        if (apiIndex >= targetSDKAPI) {
            if (apiIndex > targetSDKAPI) {
                return true;
            } else if (apiIndex == targetSDKAPI) {
                boolean isProblematic = TvApplication.getPreferences().getBoolean(PROBLEMATIC_EXO, false);
                return !isProblematic;
            }
        }
        return false;
    }

    public static void reportProblematicExo() {
        AppUtils.logValue("REPORTED PROBLEMATIC EXO");
        TvApplication.getPreferences().edit().putBoolean(PROBLEMATIC_EXO, true).commit();
    }
}
