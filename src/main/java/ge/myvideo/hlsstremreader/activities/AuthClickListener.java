/*
 * Runs CodeVerificationActivity.auth() on a tap. DebouncingOnClickListener passes on only the
 * first of several quick taps, so the code is sent once per burst.
 */
package ge.myvideo.hlsstremreader.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler for the auth button; submits the typed code.
 */
class AuthClickListener extends DebouncingOnClickListener {
  final CodeVerificationActivity$$ViewBinder viewBinder;

  final CodeVerificationActivity target;

  AuthClickListener(CodeVerificationActivity$$ViewBinder viewBinder, CodeVerificationActivity target) {
    this.viewBinder = viewBinder;

    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.auth();
  }
}
