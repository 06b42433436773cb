/*
 * Runs PhoneAuthActivity.auth when its bound view is clicked, with the ButterKnife base class
 * debouncing rapid repeat clicks.
 */
package ge.myvideo.hlsstremreader.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneAuthAuthClickListener extends DebouncingOnClickListener {
  final PhoneAuthActivity$$ViewBinder viewBinder;

  final PhoneAuthActivity target;

  PhoneAuthAuthClickListener(PhoneAuthActivity$$ViewBinder viewBinder, PhoneAuthActivity target) {
    this.viewBinder = viewBinder;

    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.auth();
  }
}
