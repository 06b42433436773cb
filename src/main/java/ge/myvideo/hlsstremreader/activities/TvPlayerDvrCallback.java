/*
 * Loads the received program into the player, then refreshes the DVR view after the load call.
 */
package ge.myvideo.hlsstremreader.activities;

import ge.myvideo.tv.library.datatype.ScheduleItem;
import ge.myvideo.tv.library.service.ProgramCallback;

class TvPlayerDvrCallback implements ProgramCallback {
  final TvPlayerOverlayActivity activity;

  TvPlayerDvrCallback(TvPlayerOverlayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onProgram(ScheduleItem program) {
    this.activity.loadVideo(program);
    this.activity.dvrView.refresh();
  }
}
