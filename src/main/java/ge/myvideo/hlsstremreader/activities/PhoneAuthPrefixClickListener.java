/*
 * Opens the prefix dialog via PhoneAuthActivity.showPrefixDialog on a debounced click;
 * PhonePrefixSelectionListener then writes the picked prefix into the prefix button.
 */
package ge.myvideo.hlsstremreader.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneAuthPrefixClickListener extends DebouncingOnClickListener {
  final PhoneAuthActivity$$ViewBinder viewBinder;

  final PhoneAuthActivity target;

  PhoneAuthPrefixClickListener(PhoneAuthActivity$$ViewBinder viewBinder,
      PhoneAuthActivity target) {
    this.viewBinder = viewBinder;

    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.showPrefixDialog();
  }
}
