/*
 * Sets the activity position to the current server time in epoch milliseconds, then loads the
 * received program and refreshes the DVR view, in that order.
 */
package ge.myvideo.hlsstremreader.activities;

import ge.myvideo.tv.library.datatype.ScheduleItem;
import ge.myvideo.tv.library.service.ProgramCallback;
import ge.myvideo.tv.library.helpers.ServerClock;

class TvPlayerDvrTimeCallback implements ProgramCallback {
  final TvPlayerOverlayActivity activity;

  TvPlayerDvrTimeCallback(TvPlayerOverlayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onProgram(ScheduleItem program) {
    this.activity.setPosition(ServerClock.getCurrentServerTime().getTime());
    this.activity.loadVideo(program);
    this.activity.dvrView.refresh();
  }
}
