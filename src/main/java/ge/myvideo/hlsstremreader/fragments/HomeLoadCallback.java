/*
 * Receives the results of HomeFragment.refresh. onSectionsLoaded clears the fragment and refills
 * it with one entry per supported section, in the order the sections arrive. onWebViewUrl passes a
 * URL to the main activity, if there is one, and stamps the fragment's lastRefresh time, which
 * onResume compares against.
 */
package ge.myvideo.hlsstremreader.fragments;

import ge.myvideo.hlsstremreader.activities.MainActivity;
import ge.myvideo.hlsstremreader.lists.ChannelPagerAdapter;
import ge.myvideo.hlsstremreader.lists.DvrListAdapter;
import ge.myvideo.hlsstremreader.lists.PlaceholderPage;
import ge.myvideo.hlsstremreader.lists.ProgramSectionAdapter;
import ge.myvideo.hlsstremreader.presenters.ChannelPresenter;
import ge.myvideo.hlsstremreader.presenters.MoviePresenter;
import ge.myvideo.hlsstremreader.presenters.UserChannelPresenter;
import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.models.sections.MovieBundle;
import ge.myvideo.tv.library.models.sections.FeaturedVideoList;
import ge.myvideo.tv.library.models.sections.ItemList;
import ge.myvideo.tv.library.models.sections.TvChansList;
import ge.myvideo.tv.library.models.sections.UserChannelList;
import ge.myvideo.tv.library.models.sections.VideoList;
import ge.myvideo.tv.library.service.SectionsCallback;

import java.util.List;

class HomeLoadCallback implements SectionsCallback {

    HomeLoadCallback(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    final HomeFragment homeFragment;

    @Override
    public void onSectionsLoaded(List<ItemList> sections) {
        // Clearing first keeps repeated refreshes from stacking duplicate rows under the old ones.
        homeFragment.clearItems();
        // The demo page is only added in the mobileGe flavour
        if ("mobileAz".equals("mobileGe")) {
            homeFragment.addItem(new PlaceholderPage());
        }

        // Channel, user channel and MovieBundle sections become single pager rows. Video and featured
        // sections are paged through addRow. Sections of any other type are dropped.
        for (int i = 0; i < sections.size(); i++) {
            ItemList section = sections.get(i);
            if (section instanceof TvChansList) {
                homeFragment.addItem(new ProgramSectionAdapter(section.getTitle(), section.getItems(), new ChannelPresenter()));
            } else if (section instanceof UserChannelList) {
                homeFragment.addItem(new ChannelPagerAdapter(section.getTitle(), section.getItems(), new UserChannelPresenter()));
            } else if (section instanceof MovieBundle) {
                homeFragment.addItem(new DvrListAdapter(section.getTitle(), section.getItems(), new MoviePresenter()));
            } else if (section instanceof VideoList) {
                homeFragment.addRow(section);
            } else if (section instanceof FeaturedVideoList) {
                homeFragment.addRow(section);
            }
        }
        // Also after an empty section list, so the progress indicator never stays.
        homeFragment.hideProgress();
        // Covers every item, from index 0 to the new item count, because the whole list was
        // rebuilt.
        homeFragment.notifyRangeChanged(0, homeFragment.getItemCount());
    }

    @Override
    public void onWebViewUrl(String url) {
        AppUtils.logInfo("HomeFragment", "onXUrlRecieved url = " + url);
        // The URL is not loaded when getMainActivity returns null, but lastRefresh is still
        // updated.
        MainActivity ma = homeFragment.getMainActivity();
        if (ma != null) {
            ma.loadWebUrl(url);
        }
        // This is the only place lastRefresh is written, so the five-minute check in onResume
        // measures from the last URL delivery, not from the last section load.
        homeFragment.lastRefresh = System.currentTimeMillis();
    }
}
