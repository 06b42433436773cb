package ge.myvideo.hlsstremreader.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler for the resend button; asks for a new code.
 */
class ResendClickListener extends DebouncingOnClickListener {
  final CodeVerificationActivity$$ViewBinder viewBinder;

  final CodeVerificationActivity target;

  ResendClickListener(CodeVerificationActivity$$ViewBinder viewBinder, CodeVerificationActivity target) {
    this.viewBinder = viewBinder;

    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.resend();
  }
}
