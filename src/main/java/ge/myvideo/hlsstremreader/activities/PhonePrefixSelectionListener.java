/*
 * Takes the row picked in the prefix list dialog, logs it and sets its displayed text on the
 * activity's prefixButton; position and itemView are not used.
 */
package ge.myvideo.hlsstremreader.activities;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import ge.myvideo.tv.library.core.AppUtils;

class PhonePrefixSelectionListener implements MaterialDialog.ListCallback {
  final PhoneAuthActivity activity;

  PhonePrefixSelectionListener(PhoneAuthActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
    AppUtils.logValue("Prefix Selected " + text);
    this.activity.prefixButton.setText(text);
  }
}
