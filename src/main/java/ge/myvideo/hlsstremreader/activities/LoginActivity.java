/*
 * Login screen that works in one of two ways. Started with the "from_prefs" extra, it logs in
 * again with the stored user name and password. Otherwise it shows a LoginDialog with
 * email/password, phone and Facebook options. Credential logins go through authenticate, which
 * shows a progress dialog and passes this activity to UserService as the LoginCallback. On success
 * the user details are put into the launching intent and returned with RESULT_OK. Ads are off for
 * this screen.
 */
package ge.myvideo.hlsstremreader.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import az.myvideo.mobile.R;

import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.CallbackManager;

import ge.myvideo.hlsstremreader.dialog.LoginDialog;
import ge.myvideo.hlsstremreader.helpers.SnackBarUtils;
import ge.myvideo.tv.library.service.LoginCallback;
import ge.myvideo.tv.library.service.UserService;
import ge.myvideo.tv.library.core.TvApplication;
import ge.myvideo.tv.library.datatype.UserSession;

public class LoginActivity extends BaseMobileActivity implements LoginCallback {

    private CallbackManager callbackManager;
    MaterialDialog progressDialog;
    LoginDialog loginDialog;

    public static void startForResult(Activity activity, int requestCode) {
        Intent loginIntent = new Intent(activity, LoginActivity.class);
        activity.startActivityForResult(loginIntent, requestCode);
    }

    public static void startFromPrefs(Activity activity) {
        Intent loginIntent = new Intent(activity, LoginActivity.class);
        loginIntent.putExtra("from_prefs", true);
        // The preferences path always uses request code 1501.
        activity.startActivityForResult(loginIntent, 1501);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to the Facebook callback manager, so the login button's registered callback
        // receives the outcome of the Facebook login.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // Every intent this activity starts for a result carries its own request code in the
        // "requestCode" extra.
        intent.putExtra("requestCode", requestCode);
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public boolean shouldInitAds() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both dialogs are dismissed when the activity is destroyed, so none is left showing
        // afterwards.
        if (progressDialog != null)
            progressDialog.dismiss();
        if (loginDialog != null)
            loginDialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When opened from preferences, log in again with the stored credentials
        if (getIntent().getBooleanExtra("from_prefs", false))
            authenticate(UserSession.getUserName(), UserSession.getUserPass());
        else {
            // Only the dialog path creates the callback manager; the preferences path skips
            // Facebook setup entirely.
            callbackManager = CallbackManager.Factory.create();

            loginDialog = new LoginDialog(this, new LoginDismissCallback(this), new LoginRetryCallback(this), new PhoneAuthRedirectCallback(this));

            loginDialog.setupFacebookLogin(callbackManager, new FacebookLoginCallback(this), new FacebookLoginClickListener(this));
            loginDialog.show();
        }

    }


    void authenticate(String userName, String password) {
        // The progress dialog is shown before the request starts, so onLoginSuccess and
        // onLoginError find it set.
        showProgress();
        UserService.loginWithCredentials(userName, password, this);
    }

    public void showProgress() {
        // Any earlier progress dialog is dismissed first, so at most one is on screen;
        // progress(true, 0) makes it an indeterminate spinner.
        if (progressDialog != null)
            progressDialog.dismiss();
        progressDialog = new MaterialDialog.Builder(this)
                .title(R.string.authorization_in_progress)
                .typeface(TvApplication.getTypeface(0), TvApplication.getTypeface(0))
                .content(R.string.please_wait)
                .progress(true, 0).show();
    }

    @Override
    String getScreenName() {
        return "Login Activity";
    }

    @Override
    public void onLoginSuccess(int userId, String userName, String userEmail, String avatarUrl, String sessionKey) {
        // Ignores a login result that arrives after the activity has started finishing.
        if (!isFinishing()) {
            // The launching intent is reused as the result data, so extras such as "from_prefs" go
            // back to the caller along with the user details.
            Intent intent = getIntent();
            intent.putExtra("userID", userId);
            intent.putExtra("userName", userName);
            intent.putExtra("userEmail", userEmail);
            intent.putExtra("avatarURL", avatarUrl);
            intent.putExtra("sessionKey", sessionKey);
            setResult(Activity.RESULT_OK, intent);
            if (progressDialog != null)
                progressDialog.dismiss();
            if (loginDialog != null)
                loginDialog.dismiss();
            finish();
        }
    }

    @Override
    public void onLoginError(String msg) {
        progressDialog.dismiss();
        // The message appears on the login dialog when one exists; on the preferences path it
        // appears on the activity's content view.
        SnackBarUtils.showSnack(loginDialog != null ? loginDialog.getView() : findViewById(android.R.id.content), msg);

    }

}
