/*
 * Runs the app's main screen. ButterKnife binds the pager, tab strip, toolbar container, overlay
 * container and web view, and onCreate then hands them to a NavHelper for page and fragment
 * navigation and to a DrawerHelper for the side drawer. Every onResume registers a cast consumer
 * and a UI counter that onPause removes, then re-syncs the drawer's profile header with
 * UserSession. Login runs in LoginActivity with request code 1500, and its result feeds
 * addUserProfile. Back, home and the navigation toggle each remove a shown overlay fragment before
 * doing anything else.
 */
package ge.myvideo.hlsstremreader.activities;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.MediaRouteButton;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import az.myvideo.mobile.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.astuetz.PagerSlidingTabStrip;
import com.facebook.AccessToken;
import com.google.android.libraries.cast.companionlibrary.cast.VideoCastManager;
import com.google.android.libraries.cast.companionlibrary.cast.callbacks.VideoCastConsumerImpl;

import ge.myvideo.hlsstremreader.helpers.DrawerHelper;
import ge.myvideo.hlsstremreader.helpers.NavHelper;
import ge.myvideo.hlsstremreader.helpers.NavHelper.FragmentListener;
import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.core.TvApplication;
import ge.myvideo.tv.library.datatype.NamedItem;
import ge.myvideo.tv.library.datatype.UserSession;
import ge.myvideo.tv.library.models.ItemVideoCategory;
import ge.myvideo.tv.library.service.MobileVersionService;
import ge.myvideo.tv.library.util.JsonLoader;

public class MainActivity extends BaseMobileActivity
        implements ViewPager.OnPageChangeListener, com.mikepenz.materialdrawer.Drawer.OnDrawerListener, DrawerHelper.DrawerToggleListener,
        FragmentListener {

    final Typeface typeface = TvApplication.getTypeface(0);
    @Bind(R.id.content)
    FrameLayout fragmentContainer;
    @Bind(R.id.pager)
    ViewPager pager;
    @Bind(R.id.tabHost)
    PagerSlidingTabStrip tabHost;
    @Bind(R.id.toolbarContainer)
    LinearLayout mToolbarContainer;
    @Bind(R.id.webView)
    WebView webView;
    NavHelper navHelper;
    DrawerHelper drawerHelper;
    MenuItem mediaRouteMenuItem;
    private VideoCastManager castManager;
    private VideoCastConsumerImpl castConsumer;
    /**
     * These drawer listeners are built around this activity, so their callbacks reach this
     * instance; onCreate passes them to DrawerHelper.
     */
    com.mikepenz.materialdrawer.AccountHeader.OnAccountHeaderListener accountClickListener =
            new DrawerProfileListener(MainActivity.this);
    com.mikepenz.materialdrawer.AccountHeader.OnAccountHeaderSelectionViewClickListener profileClickListener =
            new DrawerProfileClickListener(this);
    com.mikepenz.materialdrawer.Drawer.OnDrawerItemClickListener drawerItemListener =
            new DrawerItemClickListener(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean shouldInitAds() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before NavHelper is built, because NavHelper receives the bound
        // pager, tab strip, toolbar container and content container.
        ButterKnife.bind(this);
        registerListener();
        castManager = VideoCastManager.getInstance();
        // The consumer is created once here, and onResume and onPause add and remove this same
        // instance, so each removal matches an earlier add.
        castConsumer = new MainCastConsumer(this);
        castManager.reconnectSessionIfPossible();
        webView.setWebViewClient(new OverrideUrlWebViewClient(this));

        ActionBar actionBar = getSupportActionBar();
        navHelper = new NavHelper(this, getSupportFragmentManager(), pager, tabHost,
                mToolbarContainer,
                actionBar, this, fragmentContainer);
        drawerHelper = new DrawerHelper(mToolbar, this, accountClickListener, profileClickListener,
                drawerItemListener,
                savedInstanceState, this, this);
        // create() must run before the first onResume, because refreshUserState reads the drawer's
        // profile count.
        drawerHelper.create();
        if(actionBar != null) {
            // Home-as-up stays off; the toolbar's own navigation icon, menu or back as set by
            // onHide and onShow, takes its place.
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
        if(mToolbar != null) {
            mToolbar.setNavigationIcon(R.drawable.ic_menu);
        }
        setTranslucentStatusBar();
        AppUtils.logInfo("MainActivity", "manageUserLogin : onCreate()");
    }

    /**
     * Asks MobileVersionService to check against the fixed value 537 and report through
     * UpdateCheckCallback. Both onCreate and every onResume call this, so a fresh launch runs the
     * check twice.
     */
    private void registerListener() {
        MobileVersionService.checkMobileVersion(537,
                new UpdateCheckCallback(this));
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    final void showCastShowcase() {
        // Does nothing without a toolbar, or when the media-route item has no MediaRouteButton as
        // its action view yet.
        if(mToolbar != null) {
            MenuItem mediaRouteMenuItem = mToolbar.getMenu().findItem(R.id.media_route_menu_item);
            View menuButtonView = mediaRouteMenuItem.getActionView();

            if(menuButtonView == null || !(menuButtonView instanceof MediaRouteButton)) {
                return;
            }

            RelativeLayout.LayoutParams lps =
                    new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            lps.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lps.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            // Converts 50 dp to pixels, so at density 2.0 the showcase button gets a 100 px margin
            // on every side and sits at the bottom-left.
            int margin = (int) ((getResources().getDisplayMetrics().density) * 50);
            lps.setMargins(margin, margin, margin, margin);

            com.github.amlcurran.showcaseview.ShowcaseView.Builder sv =
                    new com.github.amlcurran.showcaseview.ShowcaseView.Builder(this);
            sv.setTarget(new com.github.amlcurran.showcaseview.targets.ViewTarget(menuButtonView));
            sv.setStyle(R.style.CastShowCase);
            sv.setContentTitle("Chrome Cast");
            sv.setContentText("");
            sv.build().setButtonPosition(lps);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result){
        super.onActivityResult(requestCode, resultCode, result);
        AppUtils.logInfo("MainActivity", "onActivityResult() called with requestCode = [" + requestCode + "], resultCode = [" + resultCode + "], result = [" + result + "]");
        // 1500 is the code startLogin passes. Other codes, and any result that is not RESULT_OK,
        // are ignored here.
        if(requestCode == 1500) {
            if(resultCode == android.app.Activity.RESULT_OK) {
                // The userName, userEmail and avatarURL extras go straight to addUserProfile,
                // which replaces any profile already shown. The current fragment is refreshed
                // afterwards.
                String userName = result.getStringExtra("userName");
                String email = result.getStringExtra("userEmail");
                String userAvatar = result.getStringExtra("avatarURL");
                addUserProfile(userName, email, userAvatar);
                refreshCurrentFragment();
            }
        }
    }


    @Override
    String getScreenName() {
        return "Main Activity";
    }


    @Override
    protected void onResume() {
        // The cast manager is fetched again on each resume and null-checked, and the consumer and
        // UI counter are added before super.onResume().
        castManager = VideoCastManager.getInstance();
        if(null != castManager) {
            castManager.addVideoCastConsumer(castConsumer);
            castManager.incrementUiCounter();
        }
        super.onResume();
        // Runs on every resume, so changes made to UserSession while the screen was paused show up
        // in the drawer.
        refreshUserState();
        registerListener();
        AppUtils.logInfo("MainActivity", "manageUserLogin : onResume()");
    }

    @Override
    protected void onPause() {
        // Undoes what onResume added, so the cast manager keeps no paused activity.
        if(null != castManager) {
            castManager.removeVideoCastConsumer(castConsumer);
            castManager.decrementUiCounter();
        }
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        AppUtils.logInfo("MainActivity", "manageUserLogin : onRestart()");
    }

    /**
     * Syncs the drawer header with the stored session. If logged in, a profile is added only when
     * none is shown. If AccessToken.getCurrentAccessToken() is non-null, an existing profile only
     * sets the flag. With no stored name or password, the login item is shown. Otherwise a session
     * that is not valid restarts login from prefs.
     */
    final void refreshUserState() {
        String userName = UserSession.getUserName();
        String userPass = UserSession.getUserPass();
        if(UserSession.loggedIn) {
            AppUtils.logInfo("MainActivity", "drawerHelper.getProfilesCount() = " + drawerHelper.getProfilesCount());
            // A profile already on screen is kept, because addUserProfile would clear the headers
            // and rebuild it.
            if(drawerHelper.getProfilesCount() > 0) {
                return;
            } else {
                addUserProfile(userName, UserSession.getEmail(), UserSession.getAvatarUrl());
            }
        } else {
            if(AccessToken.getCurrentAccessToken() != null) {
                AppUtils.logInfo("MainActivity", "drawerHelper.getProfilesCount() = " + drawerHelper.getProfilesCount());
                if(drawerHelper.getProfilesCount() > 0) {
                    UserSession.loggedIn = true;
                } else {
                    addUserProfile(userName, UserSession.getEmail(), UserSession.getAvatarUrl());
                }
                // Returning here stops the token path from reaching the name and password checks
                // below.
                return;
            }
            if(TextUtils.isEmpty(userName) ||
                    TextUtils.isEmpty(userPass)) {
                // Headers are cleared so that no stale profile stays next to the login item.
                drawerHelper.clearHeaders();
                drawerHelper.addMyvideoLoginItem();
                refreshCurrentFragment();

            } else {
                if(!UserSession.hasValidSession()) {
                    LoginActivity.startFromPrefs(this);
                } else {
                    addUserProfile(userName, UserSession.getEmail(), UserSession.getAvatarUrl());
                    refreshCurrentFragment();
                }
            }
        }
    }


    @Override
    public void finish() {
        AppUtils.logInfo("MainActivity", "manageUserLogin : finish()");
        // Clearing the static flag makes the next refreshUserState rebuild or check the profile
        // instead of taking the logged-in branch.
        UserSession.loggedIn = false;
        super.finish();
    }

    @Override
    public void onBackPressed() {
        Fragment overlayFragment = getSupportFragmentManager()
                .findFragmentById(R.id.content);
        // An overlay fragment in the content container is removed first. Back only leaves the
        // screen when no overlay is shown.
        if(overlayFragment != null) {
            navHelper.removeOverlayFragment();
            return;
        }
        super.onBackPressed();
    }

    public void refreshCurrentFragment() {
        navHelper.getCurrentStruct();
    }

    public void startLogin() {
        // Code 1500 routes the login result to onActivityResult, which adds the returned profile
        // to the drawer.
        LoginActivity.startForResult(this, 1500);
    }

    public void addUserProfile(String userName, String userEmail, String avatarURL) {
        // Clearing first leaves a single profile in the header; that profile carries identifier
        // 101.
        drawerHelper.clearHeaders();
        com.mikepenz.materialdrawer.model.ProfileDrawerItem profile =
                new com.mikepenz.materialdrawer.model.ProfileDrawerItem().withNameShown(true).withName(userName)
                        .withEmail(userEmail.replace("null", "")).withIcon(Uri.parse(avatarURL)).withIdentifier(101);

        drawerHelper.addProfileItem(profile);
        // Marks the session as logged in, so later refreshUserState calls keep this profile rather
        // than rebuilding it.
        UserSession.loggedIn = true;
        int profilesCount = drawerHelper.getProfilesCount();
        AppUtils.logInfo("MainActivity", "manageUserLogin profilesCount = " + profilesCount);
        // Drawer items are requested from TvApplication URL 45 through JsonLoader only while the
        // drawer reports two or fewer profiles; DrawerItemsLoadCallback receives the response.
        if(profilesCount<=2){
            JsonLoader.loadJson(TvApplication.getUrl(45), 1, 60, new DrawerItemsLoadCallback(this));
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        AppUtils.logInfo("MainActivity", "item.getItemId() = " + item.getItemId());
        switch(id) {
            case R.id.action_search: {
                navHelper.launchSearchActivity();
                break;
            }
            case android.R.id.home: {
                // Home acts like back when an overlay is shown: it removes the overlay and
                // consumes the event. Otherwise it falls through to the superclass.
                Fragment overlayFragment = getSupportFragmentManager()
                        .findFragmentById(R.id.content);
                if(overlayFragment != null) {
                    navHelper.removeOverlayFragment();
                    return true;
                }
                break;
            }
            case R.id.action_upload: {
                navHelper.showUploadActivity();
                break;
            }
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // castManager is already set in onCreate when the menu is built. The returned route item
        // is kept in mediaRouteMenuItem.
        mediaRouteMenuItem =
                castManager.addMediaRouterButton(menu, R.id.media_route_menu_item);
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public void showVideoCategory(ItemVideoCategory videoCategory) {
        navHelper.showVideoCategoryFragment(videoCategory);
    }


    public void showMovieCategory(NamedItem label) {
        navHelper.showMovieCategoryFragment(label);
    }


    public NavHelper getNavHelper() {
        return navHelper;
    }


    @Override
    public void onHide() {
        // Restores the menu icon and rebuilds the options menu. onShow does the reverse, switching
        // to a back arrow.
        if(mToolbar != null){
            mToolbar.setNavigationIcon(R.drawable.ic_menu);
        }
        invalidateOptionsMenu();
    }



    @Override
    @SuppressLint("PrivateResource")
    public void onShow() {
        if(mToolbar != null){
            mToolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        }
        invalidateOptionsMenu();
    }

    @Override
    public void onToggle(boolean hasFragment) {
        // A shown overlay takes precedence and is removed whatever hasFragment says. Only when
        // none is shown does hasFragment choose between closing the drawer (true) and opening it
        // (false).
        if(navHelper.isHasFragment()) {
            navHelper.removeOverlayFragment();
        } else {
            if(hasFragment) {
                drawerHelper.closeDrawer();
            } else {
                drawerHelper.openDrawer();
            }
        }
    }

    public void loadWebUrl(String webUrl) {
        AppUtils.logInfo("MainActivity", "loadWebview() called with url = [" + webUrl + "]");
        if(null != webView && "mobileAz".equals("mobileGe")) {
            webView.loadUrl(webUrl);
        }

    }

    @Override
    public void onDrawerOpened(View view) {
        // The floating button is hidden both when the drawer opens and when it closes; slide
        // events do nothing.
        getNavHelper().hideFab();
    }

    @Override
    public void onDrawerClosed(View view) {
        getNavHelper().hideFab();
    }

    @Override
    public void onDrawerSlide(View view, float slideOffset) {
    }

}
