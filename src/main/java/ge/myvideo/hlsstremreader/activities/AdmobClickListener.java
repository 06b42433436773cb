/*
 * Click handler that forwards every click on its view to the ad activity's showAd.
 */
package ge.myvideo.hlsstremreader.activities;

import android.view.View;

class AdmobClickListener implements View.OnClickListener {
    final AdmobActivity activity;

    AdmobClickListener(AdmobActivity target) {
        activity = target;
    }

    @Override
    public void onClick(View view) {
        activity.showAd();

    }
}
