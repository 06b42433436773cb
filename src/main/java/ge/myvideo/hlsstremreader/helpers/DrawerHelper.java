package ge.myvideo.hlsstremreader.helpers;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import az.myvideo.mobile.R;

import com.mikepenz.materialdrawer.a.b_2;
import com.mikepenz.materialdrawer.a.c;
import com.mikepenz.materialdrawer.a.d;
import com.mikepenz.materialdrawer.a_2;
import com.mikepenz.materialdrawer.c.h;
import com.mikepenz.materialdrawer.e;
import com.mikepenz.materialdrawer.g;

import ge.myvideo.hlsstremreader.BuildConfig;
import ge.myvideo.tv.library.core.TvApplication;
import ge.myvideo.tv.library.Flags;

import java.util.ArrayList;

/**
 * Call create() before any other method; all of them use drawer or headerResult, which stay null
 * until then.
 */
public class DrawerHelper {
    Toolbar toolbar;
    AppCompatActivity activity;
    e drawerListener;
    b_2 accountHeaderListener;
    c accountHeaderSelectionViewClickListener;
    com.mikepenz.materialdrawer.b_2 onDrawerItemClickListener;
    Bundle savedInstanceState;
    DrawerToggleListener drawerToggleListener;
    com.mikepenz.materialdrawer.c.b_2 loginItem;
    a_2 drawer;

    private com.mikepenz.materialdrawer.a.a_2 headerResult;
    private d headerBuilder;
    private static final String TAG = "DrawerHelper";

    public static final int PROFILE_SETTING = 1;


    public DrawerHelper(Toolbar toolbar,
                        AppCompatActivity activity,
                        b_2 accountHeaderListener,
                        c accountHeaderSelectionViewClickListener,
                        com.mikepenz.materialdrawer.b_2 onDrawerItemClickListener,
                        Bundle savedInstanceState,
                        e drawerListener,
                        DrawerToggleListener drawerToggleListener) {
        this.toolbar = toolbar;
        this.activity = activity;
        this.drawerListener = drawerListener;
        this.accountHeaderListener = accountHeaderListener;
        this.accountHeaderSelectionViewClickListener = accountHeaderSelectionViewClickListener;
        this.onDrawerItemClickListener = onDrawerItemClickListener;
        this.savedInstanceState = savedInstanceState;
        this.drawerToggleListener = drawerToggleListener;

        loginItem = new com.mikepenz.materialdrawer.c.b_2()
                .c(R.string.action_login)
                .b(R.drawable.ic_person)
                .a(100).a(TvApplication.getTypeface(Typeface.NORMAL));
    }

    /**
     * The contains check keeps the login item from being inserted twice at the top.
     */
    public void addMyvideoLoginItem() {
        if(!drawer.f().contains(loginItem)) {
            drawer.a(loginItem, 0);
        }
    }

    public int getProfilesCount() {
        return headerResult.b().size();
    }

    public void create() {
        headerBuilder = new d()
                .a(activity)
                .a(true)
                .a(accountHeaderListener)
                .a(savedInstanceState)
                .b(true);
        if (!Flags.hideDrawerExtras) headerBuilder.a(R.drawable.drawer_banner);

        headerResult = headerBuilder.a();

        ArrayList<com.mikepenz.materialdrawer.c.a.b_2> menuItems = new ArrayList<>();

        com.mikepenz.materialdrawer.c.b_2 home = new com.mikepenz.materialdrawer.c.b_2()
                .c(R.string.main)
                .b(R.drawable.ic_home)
                .a(0).a(TvApplication.getTypeface(Typeface.NORMAL));

        com.mikepenz.materialdrawer.c.b_2 tv = new com.mikepenz.materialdrawer.c.b_2()
                .c(R.string.tv)
                .b(R.drawable.ic_tv)
                .a(TvApplication.getTypeface(Typeface.NORMAL)).a(2);

        com.mikepenz.materialdrawer.c.b_2 video = new com.mikepenz.materialdrawer.c.b_2()
                .c(R.string.video)
                .b(R.drawable.ic_videos).a(1).a(TvApplication.getTypeface(Typeface.NORMAL));

        com.mikepenz.materialdrawer.c.b_2 movies = new com.mikepenz.materialdrawer.c.b_2()
                .c(R.string.movies)
                .b(R.drawable.ic_movies)
                .a(TvApplication.getTypeface(Typeface.NORMAL)).a(3);

        final com.mikepenz.materialdrawer.c.b_2 upload = (com.mikepenz.materialdrawer.c.b_2) new com.mikepenz.materialdrawer.c.b_2()
                .c(R.string.upload)
                .b(R.drawable.ic_upload)
                .d(activity.getResources().getColor(R.color.text_red))
                .a(TvApplication.getTypeface(Typeface.NORMAL)).a(4);

        com.mikepenz.materialdrawer.c.b_2 drawerTherapy = new com.mikepenz.materialdrawer.c.b_2()
                .a("თემები")
                .b(R.drawable.ic_videos)
                .a(TvApplication.getTypeface(Typeface.NORMAL)).a(5);

        // The numbers passed to a(int) are not list positions; for example, tv is added second but
        // takes 2, while video takes 1.
        menuItems.add(home);
        menuItems.add(tv);

        // Only the order of movies and video changes per build; both entries are always added.
        if(BuildConfig.IS_AZERI) {
            menuItems.add(movies);
            menuItems.add(video);
        } else {
            menuItems.add(video);
            menuItems.add(movies);
        }

        if ("mobileAz".equals("mobileGe")) {
        }

        View myLayout = activity.getLayoutInflater().inflate(R.layout.drawer_footer_view, null);



        drawer =  new g().a(activity).a(toolbar).a(headerResult).
                b(310).a(true).a(myLayout).
                a(drawerListener).a(menuItems).a(onDrawerItemClickListener).
                a(savedInstanceState).a();

        // upload is never added to menuItems, so the footer is its only entry point, and it exists
        // only when drawer extras are shown.
        if (!Flags.hideDrawerExtras) {
            ((TextView) myLayout.findViewById(R.id.title)).setTypeface(
                    TvApplication.getTypeface(Typeface.NORMAL));

            // the footer view acts as the upload item
            myLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes a null view, position 0 and id 0L; the handler has only the upload
                    // item to tell this call apart.
                    onDrawerItemClickListener.a(null, drawer.h(),
                            0, 0L, upload);
                }
            });
        }

        if (drawer.c()) drawer.b();

        drawer.b(0);
        setDrawerIndicatorEnabled(true);

        // Replaces any earlier toolbar navigation handler; what to do with the drawer state is
        // left to drawerToggleListener.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerToggleListener.onToggle(drawer.c());
            }
        });


    }

    public void setDrawerIndicatorEnabled(boolean enabled) {
        drawer.j().a(enabled);
    }


    /**
     * Both drawer and header write into the same bundle, so both are restored from it.
     */
    public void saveInstanceState(Bundle bundle) {
        drawer.a(bundle);
        headerResult.a(bundle);
    }

    public void openDrawer() {
        drawer.a();
    }
    public void closeDrawer() {
        drawer.b();
    }

    public void clearHeaders(){
        headerResult.c();
    }

    /**
     * If loginItem is absent, indexOf gives -1; any exception from drawer.c is caught so that the
     * profile is still added.
     */
    public void addProfileItem(final com.mikepenz.materialdrawer.c.a.c profileItem) {
        try {
            drawer.c(drawer.f().indexOf(loginItem));
        } catch (Exception e) {
            e.printStackTrace();
        }
        headerResult.a(new com.mikepenz.materialdrawer.c.a.c[]{profileItem});
        // The exit entry, passed 200, is inserted at position 0 each time this runs.
        headerResult.a(new h().a(
                activity.getResources().getString(R.string.exit))
                .a(activity.getResources().getDrawable(R.drawable.ic_log_out)).a(200), 0);
    }

    public void addProfileSettingItem(h profileItem) {
        // Inserts two places before the end when there are more than two entries, otherwise at 0;
        // for example, count 5 gives position 3.
        int count = headerResult.b().size(), position = 0;
        if(count > 2) {
            position =  count - 2;
        }
        headerResult.a(profileItem, position);
        headerResult.a(activity);
    }

    public void updateItem(h profileItem) {
        headerResult.a(profileItem);
        headerResult.a(101);
    }

    public interface DrawerToggleListener {
        void onToggle(boolean isOpen);
    }
}
