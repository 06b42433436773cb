/*
 * Base activity that the app's screens extend. onCreate shows the subclass layout from
 * getLayoutId, binds views, and styles the toolbar title when a toolbar exists. It then colors the
 * status bar, sends a screen view named by getScreenName, and asks the user to retry when there is
 * no network. Ads are then started through AdmobHelper with the two listener fields, unless a
 * subclass returns false from shouldInitAds. Facebook app events are switched on in onResume and
 * off in onPause, and AdmobHelper is told when the activity is destroyed.
 */
package ge.myvideo.hlsstremreader.activities;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import az.myvideo.mobile.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import ge.myvideo.hlsstremreader.helpers.AdmobHelper;
import ge.myvideo.tv.library.bases.BaseApplication;
import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.core.TvApplication;
import ge.myvideo.tv.library.util.UiUtils;

import java.lang.reflect.Field;

/**
 * Base activity that sets up the shared toolbar, status bar, screen tracking,
 * connectivity check and ads for the app's other activities.
 */
public abstract class BaseMobileActivity extends AppCompatActivity {
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    public boolean adsEnabled = false;


    /**
     * Subclasses return false to skip ad setup. onCreate then calls adListener.onAdClosed()
     * directly, so the listener's close handling still runs once without an ad.
     */
    public boolean shouldInitAds() {
        return true;
    }

    @Override
    protected void onDestroy() {
        AdmobHelper.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.facebook.appevents.AppEventsLogger.activateApp(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.facebook.appevents.AppEventsLogger.deactivateApp(this);
    }

    /**
     * Both listeners are built as field initializers, so they already exist when onCreate hands
     * them to AdmobHelper.init or refreshAd.
     */
    AdListener adListener = new BaseAdListener(this);
    com.facebook.ads.InterstitialAdListener facebookAdListener = new InterstitialAdListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // ButterKnife.bind must come after setContentView, because it looks the toolbar up in the
        // layout that was just set.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);


            // findTitleView returns null when the reflective lookup fails, so the title is only
            // restyled when the view was actually found.
            TextView actionBarTitle = findTitleView(mToolbar);

            if (actionBarTitle != null) {
                actionBarTitle.setTypeface(TvApplication.getTypeface(0));
                // Keeps the left and bottom padding, takes the right padding from the compound
                // padding, and sets the top to 9dp converted to pixels for this screen.
                actionBarTitle.setPadding(actionBarTitle.getPaddingLeft(), UiUtils.dpToPx(9, this), actionBarTitle.getCompoundPaddingRight(), actionBarTitle.getPaddingBottom());
            }

        }
        setTranslucentStatusBar();
        trackScreen();
        // The dialog does not stop onCreate, so ads and tracking are still set up while it is
        // showing.
        if (!AppUtils.isNetworkAvailable())
            showNoInternetDialog();
        // Ads start here only after the screen has been tracked and the network checked.
        if (shouldInitAds())
            AdmobHelper.init(this, adListener, facebookAdListener);
        else adListener.onAdClosed();
    }


    public void refreshAds() {
        AdmobHelper.refreshAd(this, adListener, facebookAdListener);
    }

    public void onPostSetup() {

    }

    public abstract int getLayoutId();

    abstract String getScreenName();


    /**
     * The dialog cannot be cancelled, so retry is its only exit; DialogButtonListener receives
     * this activity for the positive button.
     */
    public void showNoInternetDialog() {
        new MaterialDialog.Builder(this).title(R.string.error_title)
                .content(R.string.alert_no_internet_connection)
                .positiveText(R.string.retry)
                .cancelable(false)
                .onPositive(new DialogButtonListener(this)).show();
    }

    /**
     * Restarts the screen by finishing it and starting a new instance with the same intent, so its
     * extras carry over.
     */
    public void dismissAndRestart(MaterialDialog dialog) {
        dialog.hide();
        dialog.dismiss();

        finish();
        startActivity(getIntent());
    }

    /**
     * Assumes the application object is a BaseApplication; any other type throws
     * ClassCastException here.
     */
    public void trackScreen() {
        Tracker tracker = ((BaseApplication) getApplication()).getTracker();
        AppUtils.logInfo("BaseMobileActivity", "t:" + tracker);
        tracker.setScreenName(getScreenName());
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void setTranslucentStatusBar() {
        // setStatusBarColor exists only from Lollipop on, so older devices keep their default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.black));
        }
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }

    // Reads the toolbar's private title view through reflection
    public TextView findTitleView(Toolbar toolbar) {
        TextView titleTextView = null;

        try {
            // getDeclaredField only sees fields declared on the runtime class itself. A Toolbar
            // subclass therefore hits NoSuchFieldException, and the method returns null.
            Field f = toolbar.getClass().getDeclaredField("mTitleTextView");
            f.setAccessible(true);
            titleTextView = (TextView) f.get(toolbar);
        } catch (NoSuchFieldException e) {
        } catch (IllegalAccessException e) {
        }

        return titleTextView;
    }
}
