package ge.myvideo.hlsstremreader.activities;

import android.widget.CompoundButton;

/**
 * Checking the private radio makes privacy "private"; unchecking leaves it to the public radio.
 */
class PrivateCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final UploadActivity activity;

    PrivateCheckedListener(UploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.privacy = "private";
        }
    }
}
