package ge.myvideo.hlsstremreader.activities;

import az.myvideo.mobile.R;

import ge.myvideo.hlsstremreader.helpers.AdmobHelper;
import ge.myvideo.tv.library.service.MobileVersionCallback;

class UpdateCheckCallback implements MobileVersionCallback {
    final MainActivity activity;

    UpdateCheckCallback(MainActivity mainActivity) {
        super();
        this.activity = mainActivity;
    }

    /**
     * The ad settings are stored on every check, whether or not an update is offered.
     */
    @Override
    public void onMobileVersionChecked(boolean shouldUpdate, String updateMessage, int latestVersion, String newAdMobID, boolean adsEnabled) {

        AdmobHelper.setSettings(latestVersion, adsEnabled, newAdMobID);
        if (shouldUpdate) {
            new com.afollestad.materialdialogs.m(activity).a(R.string.update).a(false).e(-1).a(activity.typeface, activity.typeface).b(updateMessage).d(R.string.open_market).a(new MarketOpenCallback(this)).e();
        }

    }
}
