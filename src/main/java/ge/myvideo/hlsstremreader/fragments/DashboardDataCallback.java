/*
 * Turns each loaded dashboard section into a row of the dashboard list, in order, then hides the
 * progress indicator once all rows are added.
 */
package ge.myvideo.hlsstremreader.fragments;

import ge.myvideo.tv.library.models.sections.ItemList;
import ge.myvideo.tv.library.service.SectionListCallback;

import java.util.List;

class DashboardDataCallback implements SectionListCallback {
    final DashboardFragment fragment;

    DashboardDataCallback(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSectionsLoaded(List<ItemList> sections) {
        for (int i = 0; i < sections.size(); i++) {
            fragment.addRow(sections.get(i));
        }
        fragment.hideProgress();
    }
}
