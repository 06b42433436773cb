/*
 * Reads the version-check response, compares its latest version with the running version code, and
 * reports the outcome together with ad settings to a MobileVersionCallback. The callback fires
 * once per response, even when the ad provider block is missing.
 */
package ge.myvideo.tv.library.service;

import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.util.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

final class MobileVersionListener implements ResultCallback<JSONObject> {

    final MobileVersionCallback callback;
    final int currentVersion;

    MobileVersionListener(int currentVersion, MobileVersionCallback callback) {
        this.currentVersion = currentVersion;
        this.callback = callback;
    }

    @Override
    public void onResult(JSONObject json) {
        AppUtils.logInfo("MobileServices", "checkMobileVersion result = " + json.toString());
        // Defaulting to currentVersion means a missing field never signals an upgrade.
        int latestVersion = json.optInt("latestVersion", currentVersion);
        String alert = json.optString("alert");
        // The interval falls back to 40 when the key is absent or not numeric.
        int admobInterval = json.optInt("admob_interval", 40);

        boolean isEnabled = false;
        String providerName = "";
        // If "admob_provider" is missing, the exception is printed and the provider stays empty
        // and disabled, but the callback below still runs.
        try {
            JSONObject admobProvider = json.getJSONObject("admob_provider");
            providerName = admobProvider.optString("name");
            isEnabled = admobProvider.optBoolean("enabled");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Strictly greater: latest 12 with current 12 gives false, latest 13 gives true.
        boolean forUpgrade = latestVersion > currentVersion;
        callback.onMobileVersionChecked(forUpgrade, alert, admobInterval, providerName, isEnabled);
    }
}
