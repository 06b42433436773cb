package ge.myvideo.hlsstremreader.activities;

import android.widget.CompoundButton;

/**
 * Checking the public radio makes privacy "public" again; unchecking leaves it to the private
 * radio.
 */
class PublicCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final UploadActivity activity;

    PublicCheckedListener(UploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.privacy = "public";
        }
    }
}
