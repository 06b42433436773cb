/*
 * Asks for a phone number, made from a prefix chosen in a dialog plus the typed digits, and sends
 * it for verification through UserService.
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

import com.afollestad.materialdialogs.MaterialDialog;

import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.service.UserService;

public class PhoneAuthActivity extends AppCompatActivity {

    @Bind(R.id.toolbar) Toolbar toolbar;

    @Bind(R.id.et_phone_num) EditText et_phone_num;

    @Bind(R.id.input_prefix) Button prefixButton;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_auth);

        ButterKnife.bind(this);

        // The toolbar is installed as the action bar before getSupportActionBar is used. Its up
        // arrow is routed to onBackPressed in onOptionsItemSelected.
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @OnClick(R.id.next)
    public void auth() {
        String prefix = prefixButton.getText().toString();
        String phoneNumber = et_phone_num.getText().toString();
        // Joins prefix and number, then removes '+', '-' and spaces: prefix "+1" and "555 12-34"
        // give "15551234". Other characters, such as brackets, stay.
        String completePhoneNumber = (prefix + phoneNumber).replace("+", "").replace("-","").replace(" ", "");
        AppUtils.logValue("PhoneNumber: " + completePhoneNumber);
        // The cleaned number goes both to the request and to the callback, so the callback knows
        // which number was sent.
        UserService.sendPhoneVerification(completePhoneNumber, new PhoneAuthVerificationCallback(this, completePhoneNumber));
    }

    @OnClick(R.id.input_prefix)
    public void showPrefixDialog() {
        // The prefix list cannot be cancelled, so the user must pick an entry;
        // PhonePrefixSelectionListener receives the choice.
        MaterialDialog.Builder mPrefixDialog = new MaterialDialog.Builder(this)
                .title(R.string.prefix_dialog_title)
                .items(R.array.phone_prefix_array)
                .cancelable(false)
                .itemsCallback(new PhonePrefixSelectionListener(this));

        mPrefixDialog.show();


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case android.R.id.home :
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
