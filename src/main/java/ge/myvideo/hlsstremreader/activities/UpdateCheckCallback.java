/*
 * Receives a mobile version check result, always passes the latest version, ads flag and ad unit
 * ID to AdmobHelper, and when shouldUpdate is true shows a non-cancelable dialog with the given
 * message whose single button opens the market through MarketOpenCallback.
 */
package ge.myvideo.hlsstremreader.activities;

import android.graphics.Color;

import az.myvideo.mobile.R;

import ge.myvideo.hlsstremreader.helpers.AdmobHelper;
import ge.myvideo.tv.library.service.MobileVersionCallback;

class UpdateCheckCallback implements MobileVersionCallback {
    final MainActivity activity;

    UpdateCheckCallback(MainActivity mainActivity) {
        super();
        this.activity = mainActivity;
    }

    @Override
    public void onMobileVersionChecked(boolean shouldUpdate, String updateMessage, int latestVersion, String newAdMobID, boolean adsEnabled) {

        AdmobHelper.setSettings(latestVersion, adsEnabled, newAdMobID);
        if (shouldUpdate) {
            // cancelable(false) keeps the back key and outside taps from closing the dialog, so
            // its one button is the only way to act on it.
            new com.afollestad.materialdialogs.MaterialDialog.Builder(activity).title(R.string.update).cancelable(false).positiveColor(Color.WHITE).typeface(activity.typeface, activity.typeface).content(updateMessage).positiveText(R.string.open_market).onPositive(new MarketOpenCallback(this)).show();
        }

    }
}
