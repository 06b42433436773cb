package ge.myvideo.hlsstremreader.fragments;

import ge.myvideo.hlsstremreader.activities.MainActivity;
import ge.myvideo.hlsstremreader.lists.ChannelPagerAdapter;
import ge.myvideo.hlsstremreader.lists.DvrPagerAdapter;
import ge.myvideo.hlsstremreader.lists.PlaceholderPage;
import ge.myvideo.hlsstremreader.lists.ProgramSectionAdapter;
import ge.myvideo.hlsstremreader.presenters.ChannelPresenter;
import ge.myvideo.hlsstremreader.presenters.MoviePresenter;
import ge.myvideo.hlsstremreader.presenters.UserChannelPresenter;
import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.models.sections.Bundle2;
import ge.myvideo.tv.library.models.sections.ChannelSection;
import ge.myvideo.tv.library.models.sections.FeaturedSection;
import ge.myvideo.tv.library.models.sections.ItemList;
import ge.myvideo.tv.library.models.sections.UserChannelSection;
import ge.myvideo.tv.library.models.sections.VideoSection;
import ge.myvideo.tv.library.service.SectionsCallback;

import java.util.List;

/**
 * Rebuilds the home list from loaded sections and records when the web URL arrives.
 */
class HomeLoadCallback implements SectionsCallback {

    HomeLoadCallback(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    final HomeFragment homeFragment;

    @Override
    public void onSectionsLoaded(List<ItemList> sections) {
        // Clearing first makes a refresh replace the list instead of appending to it.
        homeFragment.clearItems();
        // The demo page is only added in the mobileGe flavour
        if ("mobileAz".equals("mobileGe")) {
            homeFragment.addItem(new PlaceholderPage());
        }

        // Channel, user channel and Bundle2 sections become single pager rows. Video and featured
        // sections are paged through addRow. Sections of any other type are dropped.
        for (int i = 0; i < sections.size(); i++) {
            ItemList section = sections.get(i);
            if (section instanceof ChannelSection) {
                homeFragment.addItem(new ProgramSectionAdapter(section.getTitle(), section.getItems(), new ChannelPresenter()));
            } else if (section instanceof UserChannelSection) {
                homeFragment.addItem(new ChannelPagerAdapter(section.getTitle(), section.getItems(), new UserChannelPresenter()));
            } else if (section instanceof Bundle2) {
                homeFragment.addItem(new DvrPagerAdapter(section.getTitle(), section.getItems(), new MoviePresenter()));
            } else if (section instanceof VideoSection) {
                homeFragment.addRow(section);
            } else if (section instanceof FeaturedSection) {
                homeFragment.addRow(section);
            }
            // Runs once per section, so an empty section list leaves the progress indicator
            // showing.
            homeFragment.hideProgress();
        }
        // A single full-range notify after all rows are built.
        homeFragment.notifyItemsChanged(0, homeFragment.getItemCount());
    }

    @Override
    public void onWebViewUrl(String url) {
        AppUtils.logInfo("HomeFragment", "onXUrlRecieved url = " + url);
        // Null when the fragment has no MainActivity host; the URL is then ignored.
        MainActivity ma = homeFragment.getMainActivity();
        if (ma != null) {
            ma.loadWebUrl(url);
        }
        // The 5-minute refresh throttle in onResume counts from here, not from onSectionsLoaded.
        homeFragment.lastRefresh = System.currentTimeMillis();
    }
}
