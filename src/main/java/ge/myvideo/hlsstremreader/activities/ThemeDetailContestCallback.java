/*
 * Fills ThemeDetailActivity once a contest loads: it stores the contest, adds each section to the
 * pager adapter in list order, refreshes tabs and pager, then populates views and starts the view
 * and like count animations.
 */
package ge.myvideo.hlsstremreader.activities;

import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.models.ItemContest;
import ge.myvideo.tv.library.models.ItemContestSection;
import ge.myvideo.tv.library.service.ModelCallback;

class ThemeDetailContestCallback implements ModelCallback {
  final ThemeDetailActivity activity;

  ThemeDetailContestCallback(ThemeDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemLoaded(ItemContest contest) {
    // Logs the first video's title when the first section has one.
    if (!contest.sections.isEmpty() && !contest.sections.get(0).videos.isEmpty())
      AppUtils.logValue("contest.sections.get(0).data.get(0).title = " + contest.sections.get(0).videos.get(0).title);
    this.activity.contest = contest;
    for (int i = 0; i < contest.sections.size(); i++) {
      ItemContestSection section = contest.sections.get(i);
      this.activity.pagerAdapter.addSection(section);
    }
    // Tabs and pager are notified only after every section is added, so each refreshes once per
    // load.
    this.activity.tabHost.notifyDataSetChanged();
    this.activity.pagerAdapter.notifyDataSetChanged();
    this.activity.populateViews();
    this.activity.animateViewsCount();
    this.activity.animateLikesCount();
  }
}
