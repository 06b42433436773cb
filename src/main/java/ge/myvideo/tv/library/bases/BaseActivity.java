/*
 * Base for full-screen activities: onCreate sets the layout from layoutResId, hides the action bar
 * and system UI, then either runs the subclass's initContent or, when requiresConnection is set
 * and the network is down, holds it back behind a polling connection check. checkConnection
 * reposts itself through the activity's Handler every 3 s, shows a progress dialog while offline
 * and, after maxRetries misses, a dialog offering settings or a retry. Subclasses must set
 * layoutResId and requiresConnection before onCreate reads them, for example in an instance
 * initializer. The touched flag is static, so all instances share it.
 */
package ge.myvideo.tv.library.bases;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import ge.myvideo.tv.library.R;
import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.helpers.AlertDialogFactory;
import ge.myvideo.tv.library.listeners.ActivityListener;
import ge.myvideo.tv.library.util.FullscreenHelper;

public abstract class BaseActivity extends Activity
{
    /**
     * Shared by every BaseActivity instance; set on a touch down, and again by the task posted on
     * touch up or cancel.
     */
    public static Boolean touched = false;
    protected int         layoutResId;
    protected String      screenName;
    protected Handler     handler;
    public ActivityListener listener;
    public FullscreenHelper fullscreenHelper;

    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        if (ev.getAction() == MotionEvent.ACTION_DOWN)
        {
            touched = true;
        }
        else if (ev.getAction() == MotionEvent.ACTION_CANCEL || ev.getAction() == MotionEvent.ACTION_UP)
        {
            // handler is created in onCreate, so this path needs onCreate to have run; the flag is
            // set by a task 10 ms later rather than inline.
            handler.postDelayed(new TouchFlagSetter(this), 10);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        listener = null;

        // Window features must be requested before setContentView, so this call has to stay ahead
        // of it.
        requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        
        // The subclass supplies layoutResId; this is where it is read, so it must be set by now.
        setContentView(layoutResId);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (getActionBar() != null) {
            getActionBar().hide();
        }
        // The helper is built on the window's root view from getRootLayout and hides the system UI
        // right after setup.
        fullscreenHelper = FullscreenHelper.create(this, getRootLayout(), 2);
        fullscreenHelper.setup();
        // HideSystemUiListener hides the system UI again on every visibility change.
        fullscreenHelper.setVisibilityListener(new HideSystemUiListener(this));
        fullscreenHelper.hide();
        

        // Created before any checkConnection call below, since checkConnection posts its retry
        // through getHandler.
        handler = new Handler();
        onSetupViews();
        
        // Screens that need a connection start in the buffering state.
        if (requiresConnection)
        {
            buffering = true;
        }
        
        // When offline, both the screen view and initContent wait for the first check that finds
        // the network, and the 3 s retry loop starts instead.
        if(requiresConnection && ! AppUtils.isNetworkAvailable())
        {
            contentPending = true;
            checkConnection();
        }
        else
        {
            sendScreenView("init");
            initContent();
        }
    }
    
    /**
     * Called once the screen may load content: straight from onCreate, or from checkConnection
     * when the network comes back.
     */
    abstract protected void initContent();
    
    /**
     * The screen name is screenName, " : " and the action; for example screenName "Home" with
     * action "init" gives "Home : init", and an unset screenName gives "null : init".
     */
    public void sendScreenView(String action)
    {
        final BaseApplication app = ((BaseApplication)getApplication());
        final Tracker tracker = app.getTracker();
        tracker.setScreenName(screenName + " : " + action);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        // While offline, the result is not passed to handleActivityResult; a connection check
        // starts instead.
        if( requiresConnection && ! AppUtils.isNetworkAvailable() )
        {
            checkConnection();
        }
        else
        {
            handleActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * Subclasses override this to get results; it is called only when online or when no connection
     * is required.
     */
    protected void handleActivityResult(int requestCode, int resultCode, Intent intent) { }

    protected boolean requiresConnection;
    com.alertdialogpro.ProgressDialogPro connectionDialog;
    AlertDialog noConnectionDialog;
    /** Set while onCreate's screen view and initContent wait for the network. */
    private boolean contentPending;
    /** The one posted check, so that no second chain starts and destroy can remove it. */
    private final Runnable connectionCheck = new ConnectionCheckTask(this);
    /**
     * Worked example: each offline check raises retryCount; checks 1 to 24 each post the next
     * after 3000 ms, and check 25 equals maxRetries, so about 72 s after the first miss the count
     * goes back to 0, the no-connection dialog appears and no further check is posted.
     */
    Integer 
        retryCount  = 0,
        maxRetries  = 25;
    /**
     * Polls itself: each offline check posts another after 3000 ms. It stops once online, or after
     * maxRetries misses. Going online resets the count, dismisses both dialogs and runs what
     * onCreate held back.
     */
    public final void checkConnection()
    {
        AppUtils.logInfo("screen", "check connection");
        if( AppUtils.isNetworkAvailable() )
        {
            AppUtils.logInfo("screen", "is connected");
            // Resetting here makes the next offline spell count from 1 again.
            retryCount = 0;
            if( connectionDialog != null )
            {
                connectionDialog.dismiss();
                connectionDialog = null;
            }
            if(noConnectionDialog != null)
            {
                noConnectionDialog.dismiss();
            }
            // contentPending makes the held-back screen view and initContent run once, on the
            // first online check after onCreate.
            if(contentPending)
            {
                contentPending = false;
                sendScreenView("init");
                initContent();
            }
        }
        else
        {
            retryCount++;
            if( maxRetries == retryCount )
            {
                // Reset before the dialog is shown; the 0 is what lets the check in
                // showNoConnectionDialog pass.
                retryCount = 0;
                AppUtils.logInfo("screen", "no connection");
                showNoConnectionDialog();
            }
            else
            {
                // The progress dialog is created once per offline spell and reused across its
                // retries.
                if(connectionDialog == null )
                {
                    AppUtils.logInfo("screen", "show dialog");
                    connectionDialog = new com.alertdialogpro.ProgressDialogPro(this);
                    connectionDialog.setIndeterminate(true);
                    connectionDialog.setOwnerActivity(this);
                    connectionDialog.setCancelable(false);
                    connectionDialog.setMessage(getString(R.string.alert_connecting_to_internet));
                    connectionDialog.show();
                }
                AppUtils.logInfo("screen", "rerun check connection");
                // Removing first keeps at most one check queued, even when onResume or
                // onActivityResult call in while one is already waiting.
                getHandler().removeCallbacks(connectionCheck);
                getHandler().postDelayed(connectionCheck, 3000L);
            }
        }
    }
    
    public final void showNoConnectionDialog()
    {
        // Shows only when no retry spell is under way: a count of 0, as checkConnection sets just
        // before, or a count at the limit; with retryCount 5 the call does nothing.
        if(retryCount <= 0 || retryCount >= maxRetries)
        {
            // Settings opens the system settings, and try again restarts this activity with its
            // own intent; the dialog can't be cancelled, so one of the two must be chosen.
            noConnectionDialog = AlertDialogFactory.createAlertBuilderForResource(BaseActivity.this, R.string.alert_no_internet_connection).setPositiveButton(R.string.settings, new SettingsClickListener(this)).setNegativeButton(R.string.try_again, new RestartClickListener(this)).setCancelable(false).create();
            // Moves focus to the try-again button once the dialog is on screen.
            noConnectionDialog.setOnShowListener(new ButtonFocusListener(this));
            noConnectionDialog.show();
        }
    }
    
    private boolean buffering     = false;
    
    public void setBuffering()
    {
        buffering = true;
    }
    
    /**
     * Has an effect only when the view's context is itself a BaseActivity; any other context
     * leaves the call without effect.
     */
    public static void startBuffering(View view)
    {
        final Context context = view.getContext();
        
        if(context != null && BaseActivity.class.isInstance(context))
        {
            ((BaseActivity)context).setBuffering();
        }
    }
    
    public void clearBuffering()
    {
        buffering = false;
    }
    
    /**
     * Same context rule as startBuffering.
     */
    public static void endBuffering(View view)
    {
        final Context context = view.getContext();
        
        if(context != null && BaseActivity.class.isInstance(context))
        {
            ((BaseActivity)context).clearBuffering();
        }
    }

    public Handler getHandler()
    {
        return handler;
    }

    public ViewGroup getRootLayout()
    {
        // The decor view's root, on which FullscreenHelper is built in onCreate.
        return (ViewGroup) getWindow().getDecorView().getRootView();
    }

    /**
     * Hook run in onCreate after the window and handler are set up and before initContent or the
     * connection check.
     */
    protected void onSetupViews()
    {
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs on every resume of a screen that requires a connection, so returning from Settings
        // restarts polling.
        if (requiresConnection)
        {
            checkConnection();
        }
        // The system UI is hidden again on every resume.
        fullscreenHelper.hide();
    }

    @Override
    protected void onDestroy()
    {
        // Drops any queued check, so the polling chain doesn't run after the activity is
        // destroyed.
        handler.removeCallbacks(connectionCheck);
        super.onDestroy();
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }
}
