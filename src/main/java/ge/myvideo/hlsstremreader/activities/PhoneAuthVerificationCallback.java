/*
 * Handles the reply to a request that sends a verification SMS to phoneNumber. On success it logs
 * the result and opens CodeVerificationActivity with the number under the "phone_num" extra; on
 * error it shows the message on the phone field and logs it.
 */
package ge.myvideo.hlsstremreader.activities;

import android.content.Intent;

import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.service.callbacks.PhoneVerificationCallback;

class PhoneAuthVerificationCallback implements PhoneVerificationCallback {
  final PhoneAuthActivity activity;

  final String phoneNumber;

  PhoneAuthVerificationCallback(PhoneAuthActivity activity, String phoneNumber) {
    this.activity = activity;
    this.phoneNumber = phoneNumber;
  }

  @Override
  public void onVerificationSuccess(String status, String message) {
    AppUtils.logValue("sendPhoneVerificationSMS status = [" + status + "], message = [" + message + "]");
    Intent smsVerifyIntent = new Intent(this.activity, CodeVerificationActivity.class);
    smsVerifyIntent.putExtra("phone_num", this.phoneNumber);
    this.activity.startActivity(smsVerifyIntent);
  }

  @Override
  public void onVerificationError(int action_enum, String status, String message) {
    // setError shows the message as the field's error indicator; a null message clears any error
    // instead.
    this.activity.et_phone_num.setError(message);
    AppUtils.logValue("sendPhoneVerificationSMS action_enum = [" + action_enum + "], status = [" + status + "], message = [" + message + "]");
  }
}
