/*
 * Marks the home snackbar as shown and then opens phone authentication in a new task. HomeFragment
 * reads the same "snackShown" preference before it shows the snackbar again.
 */
package ge.myvideo.hlsstremreader.fragments;

import android.content.Intent;
import android.view.View;

import ge.myvideo.hlsstremreader.activities.PhoneAuthActivity;
import ge.myvideo.tv.library.core.TvApplication;

class HomeSnackbarClickListener implements View.OnClickListener {

    HomeSnackbarClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    final HomeFragment homeFragment;

    @Override
    public void onClick(View v) {
        // commit writes the flag synchronously, so it is stored before the new activity starts.
        TvApplication.getPreferences().edit().putBoolean("snackShown", true).commit();

        Intent intent = new Intent(homeFragment.getActivity(), PhoneAuthActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        homeFragment.startActivity(intent);
    }
}
