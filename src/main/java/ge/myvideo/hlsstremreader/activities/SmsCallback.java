package ge.myvideo.hlsstremreader.activities;

import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.service.callbacks.PhoneVerificationCallback;

/**
 * Result of asking for a new code: success only logs, since the code field is already empty and
 * waiting; failure shows the server message inline on the code field.
 */
class SmsCallback implements PhoneVerificationCallback {
  final CodeVerificationActivity activity;

  SmsCallback(CodeVerificationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onVerificationSuccess(String status, String message) {
    AppUtils.logValue("resend verification status = [" + status + "], message = [" + message + "]");
  }

  @Override
  public void onVerificationError(int action_enum, String status, String message) {
    this.activity.et_code.setError(message);
    AppUtils.logValue("resend verification action_enum = [" + action_enum + "], status = [" + status + "], message = [" + message + "]");
  }
}
