package ge.myvideo.hlsstremreader.activities;

import android.app.Activity;

import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.service.LoginCallback;

/**
 * Result of the code check. Success ends the phone login with RESULT_OK; a rejected code is shown
 * inline on the code field.
 */
class VerificationCallback implements LoginCallback {
  final CodeVerificationActivity activity;

  VerificationCallback(CodeVerificationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoginSuccess(int userId, String userName, String userEmail, String avatarUrl, String sessionKey) {
    AppUtils.logValue("authWithPhoneCode userId = [" + userId + "], userName = [" + userName + "]");
    this.activity.setResult(Activity.RESULT_OK);
    this.activity.finish();
  }

  @Override
  public void onLoginError(String msg) {
    this.activity.et_code.setError(msg);
    AppUtils.logValue("authWithPhoneCode error = [" + msg + "]");
  }
}
