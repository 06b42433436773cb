/*
 * Second step of phone login. It reads the number passed in the "phone_num" extra and sends the
 * typed code with it to UserService.authWithPhoneCode. resend clears the code field and asks the
 * service for a new SMS. The results go to VerificationCallback and SmsCallback, and the Up button
 * acts like back.
 */
package ge.myvideo.hlsstremreader.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;

import az.myvideo.mobile.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ge.myvideo.tv.library.service.UserService;
import ge.myvideo.tv.library.core.AppUtils;

public class CodeVerificationActivity extends AppCompatActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.authButton)
    Button authButton;
    @Bind(R.id.et_code)
    EditText et_code;

    String phoneNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code_verification);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Null if the extra was not supplied; the value is passed to the service as it is.
        phoneNumber = getIntent().getStringExtra("phone_num");
        AppUtils.logValue("phone_num = " + phoneNumber);
    }


    @OnClick(R.id.authButton)
    public void auth() {
        // The code is sent exactly as typed, so an empty field is sent as an empty string.
        String code = et_code.getText().toString();
        UserService.authWithPhoneCode(phoneNumber, code, new VerificationCallback(this));
    }

    @OnClick(R.id.resend)
    public void resend() {
        // The field is cleared before the new SMS is requested, so the old code cannot be
        // submitted by mistake.
        et_code.setText("");
        UserService.sendPhoneVerification(phoneNumber, new SmsCallback(this));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
