/*
 * Builds and then drives a MaterialDrawer navigation drawer with an account header for an
 * AppCompatActivity. The constructor only stores the toolbar, listeners and saved state and
 * prepares a login item. create() must run before any other method, because it is what assigns
 * drawer and headerResult. After that, callers add the login item or profile entries, save drawer
 * and header state, and open or close the drawer. Item clicks, drawer events and toolbar
 * navigation clicks go to the listeners given at construction.
 */
package ge.myvideo.hlsstremreader.helpers;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import az.myvideo.mobile.R;

import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.AccountHeaderBuilder;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.ProfileSettingDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;

import ge.myvideo.hlsstremreader.BuildConfig;
import ge.myvideo.tv.library.core.TvApplication;
import ge.myvideo.tv.library.Flags;

import java.util.ArrayList;

public class DrawerHelper {
    Toolbar toolbar;
    AppCompatActivity activity;
    Drawer.OnDrawerListener drawerListener;
    AccountHeader.OnAccountHeaderListener accountHeaderListener;
    AccountHeader.OnAccountHeaderSelectionViewClickListener accountHeaderSelectionViewClickListener;
    Drawer.OnDrawerItemClickListener onDrawerItemClickListener;
    Bundle savedInstanceState;
    DrawerToggleListener drawerToggleListener;
    /**
     * loginItem, with identifier 100, is created once and reused, so contains() and getPosition()
     * in later calls find the same object.
     */
    PrimaryDrawerItem loginItem;
    Drawer drawer;

    private AccountHeader headerResult;
    private AccountHeaderBuilder headerBuilder;
    private static final String TAG = "DrawerHelper";

    public static final int PROFILE_SETTING = 1;


    public DrawerHelper(Toolbar toolbar,
                        AppCompatActivity activity,
                        AccountHeader.OnAccountHeaderListener accountHeaderListener,
                        AccountHeader.OnAccountHeaderSelectionViewClickListener accountHeaderSelectionViewClickListener,
                        Drawer.OnDrawerItemClickListener onDrawerItemClickListener,
                        Bundle savedInstanceState,
                        Drawer.OnDrawerListener drawerListener,
                        DrawerToggleListener drawerToggleListener) {
        this.toolbar = toolbar;
        this.activity = activity;
        this.drawerListener = drawerListener;
        this.accountHeaderListener = accountHeaderListener;
        this.accountHeaderSelectionViewClickListener = accountHeaderSelectionViewClickListener;
        this.onDrawerItemClickListener = onDrawerItemClickListener;
        this.savedInstanceState = savedInstanceState;
        this.drawerToggleListener = drawerToggleListener;

        loginItem = new PrimaryDrawerItem()
                .withName(R.string.action_login)
                .withIcon(R.drawable.ic_person)
                .withIdentifier(100).withTypeface(TvApplication.getTypeface(Typeface.NORMAL));
    }

    public void addMyvideoLoginItem() {
        // Inserts the item only when it is absent, at the header offset, which places it first
        // among the items below the header.
        if(!drawer.getDrawerItems().contains(loginItem)) {
            drawer.addItemAtPosition(loginItem, drawer.getAdapter().getHeaderOffset());
        }
    }

    public int getProfilesCount() {
        // Throws NullPointerException if create() has not run, since headerResult is assigned
        // there.
        return headerResult.getProfiles().size();
    }

    public void create() {
        headerBuilder = new AccountHeaderBuilder()
                .withActivity(activity)
                .withCompactStyle(true)
                .withOnAccountHeaderListener(accountHeaderListener)
                .withSavedInstance(savedInstanceState)
                .withTranslucentStatusBar(true);
        // The banner background is applied only when the drawer-extras flag is off; the same flag
        // also decides whether the footer gets its typeface and click handler.
        if (!Flags.hideDrawerExtras) headerBuilder.withHeaderBackground(R.drawable.drawer_banner);

        headerResult = headerBuilder.build();

        ArrayList<IDrawerItem> menuItems = new ArrayList<>();

        PrimaryDrawerItem home = new PrimaryDrawerItem()
                .withName(R.string.main)
                .withIcon(R.drawable.ic_home)
                .withIdentifier(0).withTypeface(TvApplication.getTypeface(Typeface.NORMAL));

        PrimaryDrawerItem tv = new PrimaryDrawerItem()
                .withName(R.string.tv)
                .withIcon(R.drawable.ic_tv)
                .withTypeface(TvApplication.getTypeface(Typeface.NORMAL)).withIdentifier(2);

        PrimaryDrawerItem video = new PrimaryDrawerItem()
                .withName(R.string.video)
                .withIcon(R.drawable.ic_videos).withIdentifier(1).withTypeface(TvApplication.getTypeface(Typeface.NORMAL));

        PrimaryDrawerItem movies = new PrimaryDrawerItem()
                .withName(R.string.movies)
                .withIcon(R.drawable.ic_movies)
                .withTypeface(TvApplication.getTypeface(Typeface.NORMAL)).withIdentifier(3);

        final PrimaryDrawerItem upload = new PrimaryDrawerItem()
                .withName(R.string.upload)
                .withIcon(R.drawable.ic_upload)
                .withTextColor(activity.getResources().getColor(R.color.text_red))
                .withTypeface(TvApplication.getTypeface(Typeface.NORMAL)).withIdentifier(4);

        PrimaryDrawerItem themes = new PrimaryDrawerItem()
                .withName("თემები")
                .withIcon(R.drawable.ic_videos)
                .withTypeface(TvApplication.getTypeface(Typeface.NORMAL)).withIdentifier(5);

        // The numbers passed to withIdentifier(int) are not list positions; for example, tv is added second but
        // takes 2, while video takes 1.
        menuItems.add(home);
        menuItems.add(tv);

        // Azeri builds list movies before video, and other builds list video first; home and tv
        // always come first and themes always comes last.
        if(BuildConfig.IS_AZERI) {
            menuItems.add(movies);
            menuItems.add(video);
        } else {
            menuItems.add(video);
            menuItems.add(movies);
        }
        menuItems.add(themes);

        if ("mobileAz".equals("mobileGe")) {
        }

        // Inflated with a null parent, so the inflater does not apply the layout parameters set on
        // the footer's root element.
        View myLayout = activity.getLayoutInflater().inflate(R.layout.drawer_footer_view, null);



        // Built with the header created above, a width of 310 dp, the footer view, the ordered
        // item list and the stored listeners.
        drawer =  new DrawerBuilder().withActivity(activity).withToolbar(toolbar).withAccountHeader(headerResult).
                withDrawerWidthDp(310).withTranslucentStatusBar(true).withFooter(myLayout).
                withOnDrawerListener(drawerListener).withDrawerItems(menuItems).withOnDrawerItemClickListener(onDrawerItemClickListener).
                withSavedInstance(savedInstanceState).build();

        if (!Flags.hideDrawerExtras) {
            ((TextView) myLayout.findViewById(R.id.title)).setTypeface(
                    TvApplication.getTypeface(Typeface.NORMAL));

            // the footer view acts as the upload item
            myLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the footer view and position 0; the handler has only the upload
                    // item to tell this call apart.
                    onDrawerItemClickListener.onItemClick(drawer.getFooter(),
                            0, upload);
                }
            });
        }

        if (drawer.isDrawerOpen()) drawer.closeDrawer();

        drawer.setSelection(0);
        setDrawerIndicatorEnabled(true);

        // Set after build(), so it replaces the toolbar's earlier navigation click handler; the
        // drawer does not toggle itself here, and the listener gets the current open state and
        // decides.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerToggleListener.onToggle(drawer.isDrawerOpen());
            }
        });


    }

    public void setDrawerIndicatorEnabled(boolean enabled) {
        drawer.getActionBarDrawerToggle().setDrawerIndicatorEnabled(enabled);
    }


    public void saveInstanceState(Bundle bundle) {
        // Drawer and header write into the same Bundle; passing that Bundle back through the
        // constructor as savedInstanceState hands it to both builders.
        drawer.saveInstanceState(bundle);
        headerResult.saveInstanceState(bundle);
    }

    public void openDrawer() {
        drawer.openDrawer();
    }
    public void closeDrawer() {
        drawer.closeDrawer();
    }

    public void clearHeaders(){
        headerResult.clear();
    }

    /**
     * If loginItem is absent, getPosition gives -1; any exception from drawer.removeItemByPosition is
     * caught so that the profile is still added.
     */
    public void addProfileItem(final IProfile profileItem) {
        try {
            drawer.removeItemByPosition(drawer.getPosition(loginItem));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Adds the profile first, then inserts the exit entry (identifier 200) at position 0 of
        // the profile list.
        headerResult.addProfiles(new IProfile[]{profileItem});
        headerResult.addProfile(new ProfileSettingDrawerItem().withName(
                activity.getResources().getString(R.string.exit))
                .withIcon(activity.getResources().getDrawable(R.drawable.ic_log_out)).withIdentifier(200), 0);
    }

    public void addProfileSettingItem(ProfileSettingDrawerItem profileItem) {
        // Once there are more than two profiles, the new item goes before the last two: with 4
        // profiles it goes to position 2, and with 0 to 2 profiles it goes to position 0.
        int count = headerResult.getProfiles().size(), position = 0;
        if(count > 2) {
            position =  count - 2;
        }
        headerResult.addProfile(profileItem, position);
        // The header's selection list is toggled after each insert, so its open or closed state
        // flips on every call.
        headerResult.toggleSelectionList(activity);
    }

    public void updateItem(ProfileSettingDrawerItem profileItem) {
        // Replaces the profile with the same identifier as profileItem, then makes the profile
        // with identifier 101 active whichever item was updated.
        headerResult.updateProfileByIdentifier(profileItem);
        headerResult.setActiveProfile(101);
    }

    /**
     * Called on each toolbar navigation click; isOpen is the drawer's state at the moment of the
     * click.
     */
    public interface DrawerToggleListener {
        void onToggle(boolean isOpen);
    }
}
